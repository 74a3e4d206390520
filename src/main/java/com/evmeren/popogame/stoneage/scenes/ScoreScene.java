/*
 * Scene holding one LevelSelectScene layer, built each time SceneManager.changeScene(1) runs.
 */
package com.evmeren.popogame.stoneage.scenes;

import com.evmeren.popogame.stoneage.layers.LevelSelectScene;

public class ScoreScene extends org.cocos2d.d.c {

    public ScoreScene() {
        initLayers();
    }

    private void initLayers() {
        addChild(new LevelSelectScene());
    }
}
