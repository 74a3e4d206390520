/*
 * Singleton that turns an integer scene index from 0 to 4 into a newly built scene object and
 * passes it to the cocos2d engine call. It keeps the current and previous index in static fields.
 * handleBack reads currentScene to decide whether the back key is consumed.
 */
package com.evmeren.popogame.stoneage.managers;

import com.evmeren.popogame.stoneage.scenes.GameScene;
import com.evmeren.popogame.stoneage.scenes.HelpScene;
import com.evmeren.popogame.stoneage.scenes.LoadScene;
import com.evmeren.popogame.stoneage.scenes.MenuScene;
import com.evmeren.popogame.stoneage.scenes.ScoreScene;

public class SceneManager {

  private static SceneManager instance;

  /**
   * These are static, so every caller shares them whatever instance it holds.
   */
  public static int previousScene = 0;
  public static int currentScene = 0;

  public static SceneManager getInstance() {
    if (instance == null) {
      instance = new SceneManager();
    }
    return instance;
  }

  /**
   * Every call builds a fresh scene, so no scene state carries over between switches. An index
   * outside 0 to 4 builds nothing but is still recorded as currentScene.
   */
  public void changeScene(int sceneIndex){
    switch (sceneIndex)
    {
      case 0:
        org.cocos2d.f.b.e().b(new MenuScene());
        break;
      case 1:
        org.cocos2d.f.b.e().b(new ScoreScene());
        break;
      case 2:
        org.cocos2d.f.b.e().b(new LoadScene());
        break;
      case 3:
        org.cocos2d.f.b.e().b(new GameScene());
        break;
      case 4:
        org.cocos2d.f.b.e().b(new HelpScene());
        break;

      default:
        break;
    }
    // previousScene must take the old value before currentScene is overwritten. For example,
    // switching from 0 to 3 leaves previous at 0 and current at 3.
    previousScene = currentScene;
    currentScene = sceneIndex;
  }


  // Returns true when the back key is handled here (in the game scene it toggles pause); false lets it close the activity, as on the menu.
  public boolean handleBack(){
    // The default is handled, so scenes 1, 2 and 4 swallow the back key with no other action.
    boolean handled = true;
    switch (currentScene){
      case 0:
        handled = false;
        break;
      case 3:
        ((GameScene) org.cocos2d.f.b.e().d()).togglePause();
        break;
    }

    return handled;
  }

}
