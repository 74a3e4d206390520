// Stand-in for cocos2d-android's layer (CCLayer), under the obfuscated name the game calls.
package org.cocos2d.d;

import android.view.MotionEvent;

public class b extends org.cocos2d.f.f {
    private boolean touchEnabled;

    /** Turns this layer's touches on or off. */
    public void b(boolean enabled) {
        touchEnabled = enabled;
    }

    public boolean ccTouchesBegan(MotionEvent event) {
        return false;
    }

    @Override
    public boolean dispatchTouch(MotionEvent event) {
        return super.dispatchTouch(event) || isVisible() && touchEnabled && ccTouchesBegan(event);
    }
}
