/*
 * Sprite placed at 240, 450 that runs one chained sequence of actions and then removes itself. The
 * sequence ends with a step naming ccscheerclear, which stops actions and detaches the sprite with
 * cleanup.
 */
package com.evmeren.popogame.stoneage.sprites;

import org.cocos2d.f.h;

public class CheerLabel extends h {

    public CheerLabel(String str) {
        super(str, true);
        setInitialPosition();
    }

    private void setInitialPosition() {
        setPosition(240f, 450f);
    }

    public void playCheer(){
        setScale(0.8f);
        runAction(org.cocos2d.a.d.f.a(org.cocos2d.a.d.e.a(0.3f, 1.6f), org.cocos2d.a.d.e.a(0.2f, 1.2f),
                org.cocos2d.a.d.e.a(0.2f, 1.4f), org.cocos2d.a.d.e.a(0.3f, 1.0f),
                org.cocos2d.a.d.a.d(1.2f), org.cocos2d.a.c.a.a(this, "ccscheerclear")));
    }

    /**
     * This method is referenced by its name as a string in playCheer, so it must keep this exact
     * name.
     */
    public void ccscheerclear(){
        stopAllActions();
        removeFromParentAndCleanup(true);
    }

}
