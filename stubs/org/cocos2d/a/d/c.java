// Stand-in for cocos2d-android's move-by action, under the obfuscated name the game calls.
package org.cocos2d.a.d;

import org.cocos2d.a.Action;

public class c extends Action {
    protected float fromX, fromY, byX, byY;

    protected c(float seconds, float byX, float byY) {
        super(seconds);
        this.byX = byX;
        this.byY = byY;
    }

    public static c a(float seconds, org.cocos2d.j.c by) {
        return new c(seconds, by.a, by.b);
    }

    @Override
    public void start(org.cocos2d.f.f node) {
        super.start(node);
        fromX = node.getPositionRef().a;
        fromY = node.getPositionRef().b;
    }

    @Override
    public void update(float t) {
        target.setPosition(fromX + byX * t, fromY + byY * t);
    }
}
