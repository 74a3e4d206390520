// Stand-in for cocos2d-android's action base (CCAction): runs over its duration on the node
// that runs it, stepped by the director's frames.
package org.cocos2d.a;

import org.cocos2d.f.f;

public abstract class Action implements Cloneable {
    protected f target;
    public final float duration;
    protected float elapsed;

    protected Action(float duration) {
        this.duration = duration;
    }

    public void start(f node) {
        target = node;
        elapsed = 0;
    }

    public void step(float dt) {
        elapsed += dt;
        update(duration <= 0 ? 1 : Math.min(1, elapsed / duration));
    }

    /** Sets the node to where the action stands at t, from 0 (start) to 1 (end). */
    public abstract void update(float t);

    public boolean isDone() {
        return elapsed >= duration;
    }

    /** The time past the end in the last step. */
    public float overrun() {
        return elapsed - duration;
    }

    public Action copy() {
        try {
            return (Action) clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
