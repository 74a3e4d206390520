// Stand-in for cocos2d-android's toggle menu item, under the obfuscated name the game calls:
// a tap moves it on to its next item, then calls target.method(toggle).
package org.cocos2d.e;

public class e extends c {
    private final d[] items;
    private int shown;

    private e(d[] items) {
        this.items = items;
        a(0);
    }

    public static e a(Object receiver, String method, d... items) {
        e toggle = new e(items);
        toggle.setCallback(receiver, method);
        return toggle;
    }

    /** Shows the item at that index. */
    public void a(int index) {
        shown = index;
        sizeAs(items[index]);
    }

    @Override
    public void activate() {
        a((shown + 1) % items.length);
        super.activate();
    }
}
