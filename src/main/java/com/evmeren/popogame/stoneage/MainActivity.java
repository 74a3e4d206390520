/*
 * Hosts the game on Android. On creation it starts Settings, loads the stored high scores, makes
 * the view returned by org.cocos2d.f.b's attach its content, preloads the sounds and opens scene
 * 0, which the tests find to be the menu. Music pauses and resumes with the activity. The back key
 * goes to the scene manager first, and the public rate, openMoreGames and showAd methods open
 * store pages or an interstitial.
 */
package com.evmeren.popogame.stoneage;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;

import com.evmeren.popogame.stoneage.data.GameData;
import com.evmeren.popogame.stoneage.managers.SceneManager;
import com.evmeren.popogame.stoneage.managers.Settings;
import com.evmeren.popogame.stoneage.managers.SoundManager;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Settings gets its context first, because loadHighScores on the next line reads the table
        // through it.
        Settings.getInstance().init(this);
        GameData.loadHighScores();
        setContentView(org.cocos2d.f.b.e().attach(this));
        SoundManager.getInstance().preloadSounds(this);
        SceneManager.getInstance().changeScene(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        SoundManager.getInstance().resumeMusic();
    }

    @Override
    protected void onPause() {
        super.onPause();
        SoundManager.getInstance().pauseMusic();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SoundManager.reset();
    }

    // handleBack() is false where the back key closes the activity, as on the menu
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && SceneManager.getInstance().handleBack()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void rate() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
    }

    public void openMoreGames() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Evmeren")));
    }

    public void showAd() {
        ads.Interstitials.show(this);
    }
}
