/*
 * Scene holding one HighScoreLayer, newly built each time SceneManager.changeScene(4) runs.
 */
package com.evmeren.popogame.stoneage.scenes;

import com.evmeren.popogame.stoneage.layers.HighScoreLayer;

public class HelpScene extends org.cocos2d.d.c {

    public HelpScene() {
        initLayers();
    }

    private void initLayers() {
        addChild(new HighScoreLayer());
    }

}
