// Stand-in for cocos2d-android's colour layer, under the obfuscated name the game calls.
// Nothing is drawn, so the colour is not kept.
package org.cocos2d.d;

public class a extends b {
    public a(org.cocos2d.j.i colour) {
    }
}
