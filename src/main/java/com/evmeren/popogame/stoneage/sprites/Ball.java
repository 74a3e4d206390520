package com.evmeren.popogame.stoneage.sprites;

import org.cocos2d.f.h;

public class Ball extends h {

    private BallSprite ball;

    public Ball(String str) {
    super(str, true);
        init();
    }

    private void init(){
        ball = new BallSprite();
        ball.setPosition(22.5f,22.5f);
        addChild(ball);
        hide();
    }

    public void show(){
        ball.playAnimation();
        ball.setVisible(true);
    }

    public void hide(){
        ball.stopAnimation();
        ball.setVisible(false);
    }

}
