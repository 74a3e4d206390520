// Stand-in for cocos2d-android's sprite (CCSprite), under the obfuscated name the game calls.
// No drawing: its size is read from its image in the app's assets.
package org.cocos2d.f;

import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class h extends f {
    public h(String image, boolean unused) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = b.e().b().getAssets().open(image)) {
            BitmapFactory.decodeStream(in, null, bounds);
        } catch (IOException e) {
            throw new IllegalStateException("missing image " + image, e);
        }
        width = bounds.outWidth;
        height = bounds.outHeight;
    }

    public static h a(String image) {
        return new h(image, true);
    }

    public static h a(String image, boolean unused) {
        return new h(image, unused);
    }
}
