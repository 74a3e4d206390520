// Stand-in for cocos2d-android's rectangle (CGRect), under the obfuscated name the game calls.
package org.cocos2d.j;

public class d {
    private float x, y, width, height;

    public static d a(float x, float y, float width, float height) {
        d rect = new d();
        rect.x = x;
        rect.y = y;
        rect.width = width;
        rect.height = height;
        return rect;
    }

    public static boolean a(d rect, c point) {
        return point.a >= rect.x && point.a < rect.x + rect.width
                && point.b >= rect.y && point.b < rect.y + rect.height;
    }
}
