// Stand-in for cocos2d-android's sequence action, under the obfuscated name the game calls.
package org.cocos2d.a.d;

import org.cocos2d.a.Action;

public class f extends Action {
    private final Action[] actions;
    private int index;

    private f(Action[] actions) {
        super(0);
        this.actions = actions;
    }

    public static f a(Action... actions) {
        return new f(actions);
    }

    @Override
    public void start(org.cocos2d.f.f node) {
        super.start(node);
        index = 0;
        actions[0].start(node);
    }

    @Override
    public void step(float dt) {
        while (index < actions.length) {
            actions[index].step(dt);
            if (!actions[index].isDone())
                return;
            dt = actions[index].overrun();
            if (++index < actions.length)
                actions[index].start(target);
        }
    }

    @Override
    public void update(float t) {
    }

    @Override
    public boolean isDone() {
        return index >= actions.length;
    }

    @Override
    public float overrun() {
        return actions[actions.length - 1].overrun();
    }
}
