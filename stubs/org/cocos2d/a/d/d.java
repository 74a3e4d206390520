// Stand-in for cocos2d-android's move-to action, under the obfuscated name the game calls.
package org.cocos2d.a.d;

public class d extends c {
    private final float toX, toY;

    private d(float seconds, org.cocos2d.j.c to) {
        super(seconds, 0, 0);
        toX = to.a;
        toY = to.b;
    }

    public static d b(float seconds, org.cocos2d.j.c to) {
        return new d(seconds, to);
    }

    @Override
    public void start(org.cocos2d.f.f node) {
        super.start(node);
        byX = toX - fromX;
        byY = toY - fromY;
    }
}
