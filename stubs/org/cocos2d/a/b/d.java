// Stand-in for cocos2d-android's bounce-out ease, under the obfuscated name the game calls.
package org.cocos2d.a.b;

import org.cocos2d.a.Action;

public class d extends c {
    private d(Action inner) {
        super(inner, 1);
    }

    public static d a(Action inner) {
        return new d(inner);
    }

    /** Reaches the end at a third of the time, falls back, and bounces in again. */
    @Override
    protected float curve(float t) {
        // Unlike cocos2d-android's bounce-out, which is built from parabolas, this is a damped
        // cosine, and only the two ends agree.
        return 1 - (float) Math.abs(Math.cos(t * 1.5 * Math.PI)) * (1 - t);
    }
}
