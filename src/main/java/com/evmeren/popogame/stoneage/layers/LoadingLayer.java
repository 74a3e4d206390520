/*
 * Shows the current level number and that level's target score in two groups, slides both when the
 * layer is entered, and requests scene 3 once the level group's slide ends. The constructor reads
 * GameData.levelIndex before adding the labels, because they and the target score depend on it. It
 * also builds the slide action that onEnter later uses.
 */
package com.evmeren.popogame.stoneage.layers;

import com.evmeren.popogame.stoneage.data.GameData;
import com.evmeren.popogame.stoneage.managers.SceneManager;

import org.cocos2d.f.h;
import org.cocos2d.opengl.CCBitmapFontAtlas;

public class LoadingLayer extends org.cocos2d.d.b {
	private org.cocos2d.f.f levelNode;
	private org.cocos2d.f.f targetNode;
	private org.cocos2d.a.b.c slideAction;
	private int levelNumber;
	
	public LoadingLayer(){
		this.loadLevel();
		this.addBackground();
		this.addLabels();
		this.createAction();
	}
	
	private void addBackground(){
		
		h bg = h.a("background_main.jpg", true);
		bg.setPosition(240,400);
		addChild(bg);

	}
	private void loadLevel(){
		levelNumber = GameData.levelIndex;
	}
	private void createAction(){
		// With the vertical -470 used here, the level icon placed at y 950 ends near y 480 and the
		// target icon at 850 ends near y 380.
		slideAction = org.cocos2d.a.b.c.a(org.cocos2d.a.d.c.a(1, org.cocos2d.j.c.c(0,-470)), 0.5f);
	}
	private void addLabels(){
		levelNode = org.cocos2d.f.f.node();
		h icon = h.a("loadlevel.png", true);
		CCBitmapFontAtlas number = CCBitmapFontAtlas.bitmapFontAtlas(" "+levelNumber, "ggghhhh.fnt");
		icon.setPosition(190,950);
		number.setPosition(280,947);
		levelNode.addChild(icon);
		levelNode.addChild(number);
		
		targetNode =  org.cocos2d.f.f.node();
		int targetScore = GameData.targetScoreFor(levelNumber);
		icon =  h.a("loadtarget.png", true);
		number = CCBitmapFontAtlas.bitmapFontAtlas(" "+targetScore, "ggghhhh.fnt");
		icon.setPosition(160,850);
		number.setPosition(330,847);
		targetNode.addChild(icon);
		targetNode.addChild(number);
		
		this.addChild(levelNode);
		this.addChild(targetNode);

	}
	private void startAnimation(){

		// Both runs draw on slideAction, so createAction must run before onEnter. The constructor
		// does this.
		this.targetNode.runAction( slideAction.g() );
		// the game starts once the level label has slid into place
		this.levelNode.runAction( org.cocos2d.a.d.f.a(
				slideAction.g(),
				org.cocos2d.a.c.a.a(this, "ccsgamestart")
			) );

	}
	/**
	 * The sequence in startAnimation refers to this method by its name as a string, so renaming it
	 * breaks the switch to scene 3.
	 */
	public void ccsgamestart(){

		SceneManager.getInstance().changeScene(3);

	}

	@Override
	public void onEnter(){
		super.onEnter();
		// Starting the slides here rather than in the constructor ties them to the moment the
		// layer is entered.
		this.startAnimation();
	}

}
