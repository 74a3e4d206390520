// Stand-in for cocos2d-android's director (CCDirector), under the obfuscated name the game calls.
// No renderer: it runs one scene, steps its actions and update callbacks on the main looper about
// 60 times a second, and hands the touches of its view to the scene's layers and menus.
package org.cocos2d.f;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

public class b {
    private static final float WIDTH = 480, HEIGHT = 800;
    private static final b shared = new b();

    private Activity activity;
    private View view;
    private org.cocos2d.d.c scene;
    private Handler handler;
    private long lastFrame;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            long now = SystemClock.uptimeMillis();
            if (scene != null)
                ((f) scene).tick((now - lastFrame) / 1000f);
            lastFrame = now;
            handler.postDelayed(this, 16);
        }
    };

    public static b e() {
        return shared;
    }

    /** Attaches the director to the activity and starts its frames; returns the view to show. */
    public View attach(Activity activity) {
        this.activity = activity;
        view = new View(activity) {
            @Override
            public boolean onTouchEvent(MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN && scene != null)
                    scene.dispatchTouch(event);
                return true;
            }
        };
        if (handler != null)
            handler.removeCallbacks(frame);
        handler = new Handler(Looper.getMainLooper());
        lastFrame = SystemClock.uptimeMillis();
        handler.post(frame);
        return view;
    }

    public Activity b() {
        return activity;
    }

    public org.cocos2d.d.c d() {
        return scene;
    }

    /** Replaces the running scene: the old one exits, the new one enters. */
    public void b(org.cocos2d.d.c next) {
        if (scene != null)
            scene.onExit();
        scene = next;
        next.onEnter();
    }

    /** A point of the view in the game's 480x800 space, origin bottom-left, y up. */
    public org.cocos2d.j.c a(org.cocos2d.j.c p) {
        return org.cocos2d.j.c.c(p.a * WIDTH / view.getWidth(), HEIGHT - p.b * HEIGHT / view.getHeight());
    }
}
