/*
 * Shows a background, a title image, a home button with tag 4 and ten score rows taken from
 * GameData.highScores. Pressing home plays effect 3 and requests scene 1.
 */
package com.evmeren.popogame.stoneage.layers;

import com.evmeren.popogame.stoneage.data.GameData;
import com.evmeren.popogame.stoneage.managers.SceneManager;
import com.evmeren.popogame.stoneage.managers.SoundManager;

import org.cocos2d.e.a;
import org.cocos2d.e.d;
import org.cocos2d.f.h;
import org.cocos2d.opengl.CCBitmapFontAtlas;

public class HighScoreLayer extends org.cocos2d.d.b {

	public HighScoreLayer(){
		addItems();
		addScores();
	}
	private void addItems(){
		h bg=h.a("background_highrscore.jpg");
		bg.setPosition(240,400);
		addChild(bg,-2);
		
		h label=h.a("hscores.png", true);
		label.setPosition(240,670);
		addChild(label);
		
		d buttonHome=d.a(
				h.a("button_home_01.png", true),
				h.a("button_home_02.png", true),
				this, "ccsmenuselect");
		// Tag 4 is the value ccsmenuselect switches on to recognise this button.
		buttonHome.setTag(4);
		buttonHome.setPosition(64,765);
		
		a menu=a.a(buttonHome);
		menu.setPosition(0,0);
		addChild(menu);
		
	}
	private void addScores(){
		// Reads indexes 0 to 9, so highScores must hold at least ten entries. Rows start at y 600
		// and step down by 50, so the tenth row sits at y 150.
		for(int i=0;i<10;i++){
			CCBitmapFontAtlas score = CCBitmapFontAtlas.bitmapFontAtlas(" "+GameData.highScores[i], "fffggggh.fnt");
			score.setPosition(240,(600-i*50));
			this.addChild(score);
		}
	}
	public void ccsmenuselect(Object sender){
		switch (((org.cocos2d.e.c)sender).getTag()) {
		case 4:
			SoundManager.getInstance().playEffect(3);
			SceneManager.getInstance().changeScene(1);
		break;

		}
	}
}
