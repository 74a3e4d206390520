/*
 * Scene holding one MenuLayer. SceneManager builds it for index 0, where back is not handled.
 */
package com.evmeren.popogame.stoneage.scenes;

import com.evmeren.popogame.stoneage.layers.MenuLayer;

public class MenuScene extends org.cocos2d.d.c {

  public MenuScene(){
    initLayers();
  }

  private void initLayers(){
    addChild(new MenuLayer());
  }

}
