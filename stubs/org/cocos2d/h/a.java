// Stand-in for cocos2d-android's sound engine, under the obfuscated name the game calls.
// There is no audio device: preloading checks that each sound is an app
// resource, and it keeps what plays.
package org.cocos2d.h;

import android.content.Context;

import java.io.IOException;

public class a {
    private static final a shared = new a();

    /** The background track (a raw resource id, 0 for none), and whether it loops or is paused. */
    public int music;
    public boolean looping, paused;
    /** The last effect played, and the volumes. */
    public int lastEffect;
    public float effectsVolume = 1, musicVolume = 1;

    public static a a() {
        return shared;
    }

    private static void open(Context context, int id) {
        try {
            // Only opens and closes the resource, so nothing is decoded or kept, unlike the real
            // engine, which loads it for playback.
            context.getResources().openRawResource(id).close();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Preloads an effect. */
    public void a(Context context, int id) {
        open(context, id);
    }

    /** Preloads a background track. */
    public void c(Context context, int id) {
        open(context, id);
    }

    /** Plays an effect. */
    public void b(Context context, int id) {
        lastEffect = id;
    }

    /** Plays a background track. */
    public void a(Context context, int id, boolean loop) {
        music = id;
        looping = loop;
        paused = false;
    }

    public void b() {
        paused = true;
    }

    public void c() {
        paused = false;
    }

    /** Releases the effects. */
    public void d() {
        lastEffect = 0;
    }

    /** Releases the background track. */
    public void e() {
        music = 0;
    }

    public void a(Float volume) {
        effectsVolume = volume;
    }

    public void b(Float volume) {
        musicVolume = volume;
    }
}
