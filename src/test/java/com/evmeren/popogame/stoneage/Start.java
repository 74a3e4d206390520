package com.evmeren.popogame.stoneage;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: Android is the host, run here under Robolectric. Builds MainActivity, lets a few
 * seconds of the engine's frames run, and prints the running scene and the music that plays.
 * Not a test; run it by name: mvn -B test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void run() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Advances the main looper's clock by three seconds and runs whatever falls due, so the
        // director's 16 ms frames run about 180 times.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        org.cocos2d.h.a sound = org.cocos2d.h.a.a();
        System.out.println("Running scene: " + org.cocos2d.f.b.e().d().getClass().getSimpleName());
        // A resource id is never 0, so 0 stands for no music.
        System.out.println("Music: " + (sound.music == 0 ? "none"
                : activity.getResources().getResourceEntryName(sound.music)
                + (sound.looping ? ", looping" : "") + (sound.paused ? ", paused" : "")));
    }
}
