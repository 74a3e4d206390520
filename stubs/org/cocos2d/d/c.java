// Stand-in for cocos2d-android's scene (CCScene), under the obfuscated name the game calls.
package org.cocos2d.d;

public class c extends org.cocos2d.f.f {
}
