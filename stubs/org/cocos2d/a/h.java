// Stand-in for cocos2d-android's update callback, under the obfuscated name the game calls.
package org.cocos2d.a;

public interface h {
    void a(float dt);
}
