// Stand-in for cocos2d-android's menu item, under the obfuscated name the game calls:
// a tap calls target.method(item).
package org.cocos2d.e;

public class c extends org.cocos2d.f.f {
    private Object receiver;
    private String method;

    protected void setCallback(Object receiver, String method) {
        this.receiver = receiver;
        this.method = method;
    }

    public void activate() {
        if (receiver != null)
            org.cocos2d.a.c.a.call(receiver, method, this);
    }
}
