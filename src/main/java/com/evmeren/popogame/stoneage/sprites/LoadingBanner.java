package com.evmeren.popogame.stoneage.sprites;

import org.cocos2d.f.h;
import org.cocos2d.opengl.CCBitmapFontAtlas;

public class LoadingBanner extends h {

    public LoadingBanner(int index_h, int index_l){
        super("loadstage.png", true);

        showNumbers(index_h,index_l);
    }

    private void showNumbers(int h, int l){
        CCBitmapFontAtlas hLabel = CCBitmapFontAtlas.bitmapFontAtlas("" + h, "ggghhhh.fnt");
        hLabel.setAnchorPoint(0,0.5f);
        hLabel.setPosition(155f, 49f);
        addChild(hLabel);

        CCBitmapFontAtlas lLabel = CCBitmapFontAtlas.bitmapFontAtlas("" + l, "ggghhhh.fnt");
        lLabel.setAnchorPoint(0,0.5f);
        lLabel.setPosition(320f, 49f);
        addChild(lLabel);


    }
}
