/*
 * Highlight sprite drawn from ball_shader.png. playAnimation resets the scale to 0.8 so every run
 * starts at the same size, and stopAnimation stops all running actions.
 */
package com.evmeren.popogame.stoneage.sprites;

import org.cocos2d.f.h;

public class BallSprite extends h {

    public BallSprite() {
        super("ball_shader.png", true);
    }

    public void playAnimation(){
        setScale(0.8f);

        runAction(org.cocos2d.a.d.e.a(0.1f, 1f));
    }

    public void stopAnimation(){
        stopAllActions();
    }
}
