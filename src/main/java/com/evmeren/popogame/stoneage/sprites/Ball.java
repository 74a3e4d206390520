/*
 * Sprite built from an image name that carries a BallSprite highlight child at local 22.5, 22.5.
 * The highlight is hidden at creation. show and hide start or stop its animation and toggle its
 * visibility together.
 */
package com.evmeren.popogame.stoneage.sprites;

import org.cocos2d.f.h;

public class Ball extends h {

    private BallSprite highlight;

    public Ball(String str) {
    super(str, true);
        init();
    }

    private void init(){
        highlight = new BallSprite();
        highlight.setPosition(22.5f,22.5f);
        addChild(highlight);
        hide();
    }

    public void show(){
        highlight.playAnimation();
        highlight.setVisible(true);
    }

    public void hide(){
        highlight.stopAnimation();
        highlight.setVisible(false);
    }

}
