// Stand-in for cocos2d-android's point (CGPoint), under the obfuscated name the game calls.
package org.cocos2d.j;

public class c {
    public float a;
    public float b;

    public static c c(float x, float y) {
        c point = new c();
        point.a = x;
        point.b = y;
        return point;
    }

    /** p minus q. */
    public static c c(c p, c q) {
        return c(p.a - q.a, p.b - q.b);
    }

    public static boolean a(c p, c q) {
        return p.a == q.a && p.b == q.b;
    }
}
