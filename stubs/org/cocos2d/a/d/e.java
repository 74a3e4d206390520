// Stand-in for cocos2d-android's scale-to action, under the obfuscated name the game calls.
package org.cocos2d.a.d;

import org.cocos2d.a.Action;

public class e extends Action {
    private final float to;
    private float from;

    private e(float seconds, float to) {
        super(seconds);
        this.to = to;
    }

    public static e a(float seconds, float to) {
        return new e(seconds, to);
    }

    @Override
    public void start(org.cocos2d.f.f node) {
        super.start(node);
        from = node.getScale();
    }

    @Override
    public void update(float t) {
        target.setScale(from + (to - from) * t);
    }
}
