// Stand-in for cocos2d-android's colour (ccColor4B), under the obfuscated name the game calls.
package org.cocos2d.j;

public class i {
    public int r, g, b, a;

    public static i a(int r, int g, int b, int a) {
        i colour = new i();
        colour.r = r;
        colour.g = g;
        colour.b = b;
        colour.a = a;
        return colour;
    }
}
