/*
 * Sprite placed at 240, 450. playZoom sets the scale to 3 before its action, so every call
 * restarts from the same enlarged size.
 */
package com.evmeren.popogame.stoneage.sprites;

import org.cocos2d.f.h;

public class ZoomLabel extends h {

    public ZoomLabel(String str) {
        super(str, true);
        setInitialPosition();
    }

    private void setInitialPosition(){
        setPosition(240f,450f);
    }

    public void playZoom(){
        setScale(3f);
        runAction(org.cocos2d.a.d.e.a(0.5f,1f));
    }

}
