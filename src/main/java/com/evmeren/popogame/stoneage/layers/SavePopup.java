/*
 * Shows an overlay with save and exit buttons. Both buttons leave for scene 1, and the save button
 * first asks the current GameScene to save.
 */
package com.evmeren.popogame.stoneage.layers;

import com.evmeren.popogame.stoneage.managers.SceneManager;
import com.evmeren.popogame.stoneage.managers.SoundManager;
import com.evmeren.popogame.stoneage.scenes.GameScene;

import org.cocos2d.f.h;
import org.cocos2d.j.i;

public class SavePopup extends org.cocos2d.d.a {
    /**
     * Public and static, so every popup shares this one value, which is passed to the superclass
     * constructor.
     */
    public static i backgroundColor = i.a(0, 0, 0,
            180);
    private org.cocos2d.e.a menu;

    public SavePopup() {
        super(backgroundColor);
        addBackground();
        addButtons();
    }

    /**
     * Save carries tag 1 and exit carries tag 2, the values ccsmenuselect switches on; the save
     * button also gets an action built from the scale values 1.1 and 1.0.
     */
    private void addButtons() {
        org.cocos2d.e.d saveButton = org.cocos2d.e.d.a(h.a("save_1.png",
                true), h.a("save_2.png", true), this,
                "ccsmenuselect");
        saveButton.setTag(1);
        saveButton.setPosition(310, 400);
        saveButton.runAction(org.cocos2d.a.a.c.a(org.cocos2d.a.d.f.a(
                org.cocos2d.a.d.e.a(1.2f, 1.1f), org.cocos2d.a.d.e
                        .a(1.2f, 1.0f))));
        org.cocos2d.e.d exitButton = org.cocos2d.e.d.a(h.a("exit_1.png",
                true), h.a("exit_2.png", true), this,
                "ccsmenuselect");
        exitButton.setTag(2);
        exitButton.setPosition(170, 400);
        menu = org.cocos2d.e.a.a(saveButton,
                exitButton);
        menu.setPosition(0, 0);
        addChild(menu);
    }

    private void addBackground() {
        h background = h.a("exitbg.png", true);
        background.setPosition(240, 430);
        addChild(background);
    }

    /**
     * Passes the flag only to the menu, not to the popup itself.
     */
    public void setMenuEnabled(boolean state) {
        menu.b(state);
    }

    public void ccsmenuselect(Object sender) {
        int tag = ((org.cocos2d.e.c) sender).getTag();

        switch (tag) {
            case 1: {
                // The save runs before changeScene, while the GameScene cast below is still the
                // one returned.
                SoundManager.getInstance().playEffect(3);
                ((GameScene) org.cocos2d.f.b.e().d()).saveGame();
                SceneManager.getInstance().changeScene(1);
                break;
            }
            case 2: {
                SoundManager.getInstance().playEffect(3);
                SceneManager.getInstance().changeScene(1);
                break;
            }
        }
    }

}
