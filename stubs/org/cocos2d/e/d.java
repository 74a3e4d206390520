// Stand-in for cocos2d-android's sprite menu item, under the obfuscated name the game calls:
// nothing is drawn; the item is the size of its normal sprite.
package org.cocos2d.e;

import org.cocos2d.f.h;

public class d extends c {
    /**
     * The selected sprite is ignored here, while in cocos2d-android it shows as long as the item
     * is pressed.
     */
    private d(h normal) {
        sizeAs(normal);
    }

    public static d a(h normal, h selected, Object receiver, String method) {
        d item = new d(normal);
        item.setCallback(receiver, method);
        return item;
    }

    public static d a(h normal, h selected) {
        return new d(normal);
    }
}
