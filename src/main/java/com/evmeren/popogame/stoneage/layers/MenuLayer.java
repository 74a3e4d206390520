/*
 * Builds the main menu: a play button, a rate button and a music toggle. All three call
 * ccsmenuselect and are told apart by tags 1, 4 and 5. The stored "sound" setting defaults to
 * true. It sets the toggle's starting state and decides whether looped effect 1 starts on entry.
 * Pressing the toggle flips the setting and starts or stops the music to match.
 */
package com.evmeren.popogame.stoneage.layers;

import com.evmeren.popogame.stoneage.MainActivity;
import com.evmeren.popogame.stoneage.managers.SceneManager;
import com.evmeren.popogame.stoneage.managers.Settings;
import com.evmeren.popogame.stoneage.managers.SoundManager;

import org.cocos2d.e.a;
import org.cocos2d.e.d;
import org.cocos2d.e.e;
import org.cocos2d.f.h;

public class MenuLayer extends org.cocos2d.d.b {
	private a menu;
	public MenuLayer() {
		
		this.addBackground();
		this.addMenus();
	}
	private void addBackground(){
		h bg=h.a("background_menu.jpg");
		bg.setPosition(240,400);
		addChild(bg,-2);
	}
	private void addMenus(){
		d buttonPlay=d.a(
				h.a("piay0.png", true),
				h.a("piay_1.png", true),
				this, "ccsmenuselect");
		buttonPlay.setTag(1);
		buttonPlay.setPosition(240,160);
		
		d buttonRate=d.a(
				h.a("rate_0.png", true),
				h.a("rate_1.png", true),
				this, "ccsmenuselect");
		buttonRate.setTag(4);
		buttonRate.setPosition(80,90);
		
		h musiconNormal=h.a("button_music.png", true);
		h musiconSelected=h.a("button_music.png", true);
		h musicoffNormal=h.a("button_music_disabled.png", true);
		h musicoffSelected=h.a("button_music_disabled.png", true);
		e soundButton=e.a(this, "ccsmenuselect", 
				d.a(musiconNormal, musiconSelected),
				d.a(musicoffNormal, musicoffSelected)
				);
		// toggle index 0 shows music on, index 1 music off
		if((Boolean)Settings.getInstance().get("sound", true)){
			soundButton.a(0);
		}else{
			soundButton.a(1);
		}
		soundButton.setPosition(400,90);
		soundButton.setTag(5);

		menu=a.a(buttonPlay, buttonRate, soundButton);
		menu.setPosition(0,0);
		addChild(menu);
	}
	@Override
	public void onEnter(){
		super.onEnter();
		// The music is requested again each time the layer is entered, but only while the sound
		// setting is on.
		playBackgroundMusic();
	}
	
	private void playBackgroundMusic(){
		if((Boolean) Settings.getInstance().get("sound", true)){
			SoundManager.getInstance().playEffectLooped(1, true);
		}
	}
	protected void rateApp(){
		SoundManager.getInstance().playEffect(3);
		// The object returned here is cast to MainActivity, so rating works only when that is its
		// runtime type. A null result skips rating.
		if(org.cocos2d.f.b.e().b()!=null){
			((MainActivity)org.cocos2d.f.b.e().b()).rate();
		}
	}
	public void ccsmenuselect(Object sender){
		switch (((org.cocos2d.e.c)sender).getTag()) {
		case 1:
			SoundManager.getInstance().playEffect(3);
			SceneManager.getInstance().changeScene(1);
		break;
		case 4:
			SoundManager.getInstance().playEffect(3);
			rateApp();
		break;
		case 5:
			SoundManager.getInstance().playEffect(3);
			// The setting read here is the state before the press. If sound was on, the music
			// stops and the setting becomes false. Otherwise looped effect 1 starts and the
			// setting becomes true, which keeps it matched with the toggle's new image.
			if((Boolean) Settings.getInstance().get("sound", true)){
				SoundManager.getInstance().stopMusic();
				Settings.getInstance().put("sound", false);
			}else{
				SoundManager.getInstance().playEffectLooped(1, true);
				Settings.getInstance().put("sound", true);
			}
		break;

		}
	}

}
