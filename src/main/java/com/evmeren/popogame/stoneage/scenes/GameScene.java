/*
 * Game scene that stacks a GameLayer board and a SavePopup pause panel. togglePause switches
 * between play and pause: it shows and enables the panel and blocks touches on the board, or does
 * the reverse. SceneManager.handleBack calls togglePause when the back key is pressed here.
 */
package com.evmeren.popogame.stoneage.scenes;

import com.evmeren.popogame.stoneage.layers.GameLayer;
import com.evmeren.popogame.stoneage.layers.SavePopup;

public class GameScene extends org.cocos2d.d.c {

  private GameLayer board;
  private SavePopup pausePanel;
  private boolean paused;

  /**
   * initChildren must come first, because resetState uses pausePanel.
   */
  public GameScene(){
   initChildren();
   resetState();
  }

  private void resetState(){
    paused = false;
    pausePanel.setVisible(false);
    pausePanel.setMenuEnabled(false);
  }

  private void initChildren(){

    board = new GameLayer();
    // The board is added before the panel, so the panel draws above it.
    addChild(board);

    pausePanel = new SavePopup();
    addChild(pausePanel);

  }

  public void saveGame(){
   board.saveGame();
  }

  public void togglePause()
  {
    if(paused){
      paused = false;
      pausePanel.setVisible(false);
      pausePanel.setMenuEnabled(false);
      board.setTouchEnabled(true);
    }else{
      paused = true;
      pausePanel.setVisible(true);
      pausePanel.setMenuEnabled(true);
      board.setTouchEnabled(false);
    }
  }

  public boolean isPaused(){
    return this.paused;
  }
}
