/*
 * Stage banner on loadstage.png that shows a level number and a target number as bitmap-font
 * labels. Both labels are anchored on their left edge at y 49, at x 155 and 320, so longer numbers
 * grow to the right.
 */
package com.evmeren.popogame.stoneage.sprites;

import org.cocos2d.f.h;
import org.cocos2d.opengl.CCBitmapFontAtlas;

public class LoadingBanner extends h {

    public LoadingBanner(int level, int target){
        super("loadstage.png", true);

        showNumbers(level,target);
    }

    /**
     * The labels are not kept in fields, so the numbers are fixed once the banner is built.
     */
    private void showNumbers(int level, int target){
        CCBitmapFontAtlas levelLabel = CCBitmapFontAtlas.bitmapFontAtlas("" + level, "ggghhhh.fnt");
        levelLabel.setAnchorPoint(0,0.5f);
        levelLabel.setPosition(155f, 49f);
        addChild(levelLabel);

        CCBitmapFontAtlas targetLabel = CCBitmapFontAtlas.bitmapFontAtlas("" + target, "ggghhhh.fnt");
        targetLabel.setAnchorPoint(0,0.5f);
        targetLabel.setPosition(320f, 49f);
        addChild(targetLabel);


    }
}
