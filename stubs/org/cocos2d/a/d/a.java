// Stand-in for cocos2d-android's delay action, under the obfuscated name the game calls.
package org.cocos2d.a.d;

import org.cocos2d.a.Action;

public class a extends Action {
    private a(float seconds) {
        super(seconds);
    }

    public static a d(float seconds) {
        return new a(seconds);
    }

    @Override
    public void update(float t) {
    }
}
