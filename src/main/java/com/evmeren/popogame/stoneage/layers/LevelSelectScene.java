/*
 * Shows a start menu of five image buttons that all report to ccsmenuselect, which tells them
 * apart by tag and switches scene. Starting or loading a game first resets or loads GameData and
 * then opens scene 3.
 */
package com.evmeren.popogame.stoneage.layers;

import com.evmeren.popogame.stoneage.MainActivity;
import com.evmeren.popogame.stoneage.data.GameData;
import com.evmeren.popogame.stoneage.managers.SceneManager;
import com.evmeren.popogame.stoneage.managers.Settings;
import com.evmeren.popogame.stoneage.managers.SoundManager;

import org.cocos2d.f.h;

/**
 * Scene for selecting the level.
 */
public class LevelSelectScene extends org.cocos2d.d.b {

    public LevelSelectScene() {
        super();
        addBackground();
        addLevelButtons();
    }

    private void addBackground() {
        h background = h.a("background_level.jpg");
        background.setPosition(240, 400);
        addChild(background, -2);
    }

    /**
     * Tags decide the action, not the order the buttons are passed to the menu: moreGameButton,
     * added last, carries tag 5 and homeButton carries tag 4.
     */
    private void addLevelButtons() {
        org.cocos2d.e.d newGameButton = org.cocos2d.e.d.a(h.a(
                "button_level1_01.png", true),
                h.a("button_level1_02.png", true), this, "ccsmenuselect");
        newGameButton.setTag(1);
        newGameButton.setPosition(240, 640);

        org.cocos2d.e.d loadGameButton = org.cocos2d.e.d.a(h.a(
                "button_level2_01.png", true),
                h.a("button_level2_02.png", true), this, "ccsmenuselect");
        loadGameButton.setTag(2);
        loadGameButton.setPosition(240, 500);

        org.cocos2d.e.d highScoresButton = org.cocos2d.e.d.a(h.a(
                "button_level3_01.png", true),
                h.a("button_level3_02.png", true), this, "ccsmenuselect");
        highScoresButton.setTag(3);
        highScoresButton.setPosition(240, 365);

        org.cocos2d.e.d moreGameButton = org.cocos2d.e.d.a(h.a(
                "button_level4_01.png", true),
                h.a("button_level4_02.png", true), this, "ccsmenuselect");
        moreGameButton.setTag(5);
        moreGameButton.setPosition(233, 223);

        // back
        org.cocos2d.e.d homeButton = org.cocos2d.e.d.a(h.a(
                "button_home_01.png", true),
                h.a("button_home_02.png", true), this, "ccsmenuselect");
        homeButton.setTag(4);
        homeButton.setPosition(64, 765);

        org.cocos2d.e.a levelMenu = org.cocos2d.e.a.a(newGameButton,
                loadGameButton, highScoresButton, homeButton, moreGameButton);
        levelMenu.setPosition(0, 0);
        addChild(levelMenu);

        // Anchored at its top centre and placed at y 800, so the image hangs down from that
        // height.
        h light = h.a("levellines.png");
        light.setAnchorPoint(0.5f, 1f);
        light.setPosition(240, 800);
        addChild(light);
    }

    @Override
    public void onEnter() {
        super.onEnter();
        playMusic();
        b(true);
    }

    /**
     * Looped effect 1 plays only when the "sound" setting, which defaults to true, is on.
     */
    private void playMusic() {
        boolean soundOn = (Boolean) Settings.getInstance()
                .get("sound", true);
        if (soundOn)
            SoundManager.getInstance().playEffectLooped(1,
                    true);
    }

    /**
     * Tag 1 starts a new game, 2 loads the saved game, 3 opens scene 4, 4 opens scene 0 and 5
     * opens more games; any other tag does nothing.
     */
    public void ccsmenuselect(Object sender) {
        int tag = ((org.cocos2d.e.c) sender).getTag();

        switch (tag) {
            case 1: {
                SoundManager.getInstance().playEffect(3);
                // GameData is updated before changeScene(3) so the next game starts from it; case
                // 2 does the same with the saved game.
                GameData.startNewGame();
                SceneManager.getInstance().changeScene(3);
                break;
            }
            case 2: {
                SoundManager.getInstance().playEffect(3);
                GameData.loadSavedGame();
                SceneManager.getInstance().changeScene(3);
                break;
            }

            case 3: {
                SoundManager.getInstance().playEffect(3);
                SceneManager.getInstance().changeScene(4);
                break;
            }

            case 4: {
                SoundManager.getInstance().playEffect(3);
                SceneManager.getInstance().changeScene(0);
                break;
            }
            case 5: {
                // more games
                ((MainActivity) org.cocos2d.f.b.e().b()).openMoreGames();
                break;
            }
        }
    }

}
