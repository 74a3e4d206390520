// Stand-in for cocos2d-android's menu, under the obfuscated name the game calls: a layer that
// takes touches from the start and calls the item whose box is tapped.
package org.cocos2d.e;

import android.view.MotionEvent;

public class a extends org.cocos2d.d.b {
    private final c[] items;

    private a(c[] items) {
        this.items = items;
        for (c item : items)
            addChild(item);
        b(true);
    }

    public static a a(c... items) {
        return new a(items);
    }

    /**
     * This fires on touch down, whereas cocos2d-android's menu only selects the item then and
     * activates it on touch up.
     */
    @Override
    public boolean ccTouchesBegan(MotionEvent event) {
        org.cocos2d.j.c point = org.cocos2d.f.b.e().a(org.cocos2d.j.c.c(event.getX(), event.getY()));
        for (c item : items) {
            if (item.isVisible() && item.contains(point)) {
                item.activate();
                return true;
            }
        }
        return false;
    }
}
