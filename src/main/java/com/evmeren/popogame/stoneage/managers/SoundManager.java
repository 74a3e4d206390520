/*
 * Singleton that holds a table mapping game sound ids 1 to 10 to raw resource ids. It forwards
 * play, preload, pause, resume and stop calls to the org.cocos2d.h.a engine object. The table is
 * static and is filled by the private constructor on the first getInstance. preloadSounds passes
 * each entry to the engine after configureVolume hands it the fixed values 0.5 and 1.0. Pause and
 * resume read the "sound" setting through Settings, so Settings must already be initialised.
 */
package com.evmeren.popogame.stoneage.managers;

import android.content.Context;
import android.util.Log;
import android.util.SparseIntArray;

import com.evmeren.popogame.stoneage.R;

public class SoundManager {

  private static SoundManager instance;

  /**
   * SparseIntArray.get returns 0 for a missing key, and the play methods treat 0 as no sound.
   */
  public static SparseIntArray sounds;

  private SoundManager() {
    SoundManager.sounds = new SparseIntArray();
    sounds.put(1, R.raw.gamemenubg);
    sounds.put(2, R.raw.gamebg);
    sounds.put(3, R.raw.click);
    sounds.put(4, R.raw.btnselect);
    sounds.put(5, R.raw.btnboom);
    sounds.put(6, R.raw.gameachieved);
    sounds.put(7, R.raw.gamecheers);
    sounds.put(8, R.raw.gameover);
    sounds.put(9, R.raw.gamewin);
    sounds.put(10, R.raw.score);
  }

  public static SoundManager getInstance() {
    if (instance == null) {
      instance = new SoundManager();
    }

    return instance;
  }

  public static void reset() {
    org.cocos2d.h.a.a().b();
    org.cocos2d.h.a.a().e();
    org.cocos2d.h.a.a().d();
  }

  private void configureVolume()
  {
    org.cocos2d.h.a engine = org.cocos2d.h.a.a();
    engine.b(Float.valueOf(0.5f));
    engine.a(Float.valueOf(1.0f));
  }

  public void playEffect(int soundId) {
    try{
        // For example, playEffect(11) logs "sound source null" instead of playing. Any exception
        // from the engine is logged and swallowed.
        if (sounds.get(soundId) > 0)
        {
          int key = sounds.get(soundId);
          org.cocos2d.h.a.a().b(org.cocos2d.f.b.e().b(), key);
        } else {
          Log.e("game", "sound source null");
        }
      }catch(Exception e){
        Log.e("game", e.toString());
      }
  }

  public void playEffectLooped(int soundId, boolean isLooped) {
    // Unlike playEffect, this method does not catch exceptions, so they reach the caller.
    if (sounds.get(soundId) > 0)
    {
      org.cocos2d.h.a.a().a(org.cocos2d.f.b.e().b(), sounds.get(soundId), isLooped);
    } else {
      Log.e("game", "sound source null");
    }
  }
  
  public void preloadSounds(Context activity){
    org.cocos2d.h.a engine = org.cocos2d.h.a.a();

    this.configureVolume();

    // Background tracks are loaded differently from short effects.
    for (int i = 0, count = sounds.size(); i < count; i++)
    {
      int key = sounds.valueAt(i);
      // Only the two background tracks go through engine.c. The other eight entries go through
      // engine.a.
      if (R.raw.gamemenubg == key || R.raw.gamebg == key)
      {
        engine.c(activity, key);
      }
      else
      {
        engine.a(activity, key);
      }
    }

  }

  public void pauseMusic() {
    // With the setting off, nothing is called. An unset key counts as on because the default is
    // true.
    if ((Boolean) Settings.getInstance().get("sound", true)) {
      org.cocos2d.h.a.a().b();
    }
  }

  public void resumeMusic() {
    if ((Boolean) Settings.getInstance().get("sound", true)) {
      org.cocos2d.h.a.a().c();
    }
  }

  public void stopMusic() {
    org.cocos2d.h.a.a().e();
  }

}
