// Stand-in for cocos2d-android's ease action, under the obfuscated name the game calls:
// runs the wrapped action over the same time along a curve (t to the power of the rate).
package org.cocos2d.a.b;

import org.cocos2d.a.Action;

public class c extends Action {
    private Action inner;
    private final float rate;

    protected c(Action inner, float rate) {
        super(inner.duration);
        this.inner = inner;
        this.rate = rate;
    }

    public static c a(Action inner, float rate) {
        return new c(inner, rate);
    }

    /** A fresh copy, to run on another node. */
    public c g() {
        return (c) copy();
    }

    @Override
    public Action copy() {
        c copy = (c) super.copy();
        copy.inner = inner.copy();
        return copy;
    }

    protected float curve(float t) {
        return (float) Math.pow(t, rate);
    }

    @Override
    public void start(org.cocos2d.f.f node) {
        super.start(node);
        inner.start(node);
    }

    @Override
    public void update(float t) {
        inner.update(curve(t));
    }
}
