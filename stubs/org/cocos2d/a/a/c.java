// Stand-in for cocos2d-android's repeat-forever action, under the obfuscated name the game calls.
package org.cocos2d.a.a;

import org.cocos2d.a.Action;

public class c extends Action {
    private final Action inner;

    private c(Action inner) {
        super(0);
        this.inner = inner;
    }

    public static c a(Action inner) {
        return new c(inner);
    }

    @Override
    public void start(org.cocos2d.f.f node) {
        super.start(node);
        inner.start(node);
    }

    @Override
    public void step(float dt) {
        inner.step(dt);
        if (inner.isDone()) {
            float left = inner.overrun();
            inner.start(target);
            inner.step(left);
        }
    }

    @Override
    public void update(float t) {
    }

    @Override
    public boolean isDone() {
        return false;
    }
}
