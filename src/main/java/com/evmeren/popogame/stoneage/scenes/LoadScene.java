/*
 * Scene holding one LoadingLayer, which SceneManager.changeScene(2) builds anew on each call.
 */
package com.evmeren.popogame.stoneage.scenes;

import com.evmeren.popogame.stoneage.layers.LoadingLayer;

public class LoadScene extends org.cocos2d.d.c {

  public LoadScene(){
      initLayers();
  }

  private void initLayers(){

    addChild(new LoadingLayer());

  }
}
