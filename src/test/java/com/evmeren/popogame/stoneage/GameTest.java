/*
 * Plays the game through MainActivity under Robolectric, one scenario per test. Each tap is given
 * in the game's 480x800 coordinates and turned into a view touch, and run() advances the main
 * looper so that timed frames, banners and scene changes take place. Results are read from the
 * running scene, from layer fields read by reflection, from the music and last effect of the sound
 * object, from GameData's statics and from the default shared preferences. A saved game is planted
 * with GameData.save and opened with Play and then Load game.
 */
package com.evmeren.popogame.stoneage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.evmeren.popogame.stoneage.data.GameData;
import com.evmeren.popogame.stoneage.managers.SceneManager;
import com.evmeren.popogame.stoneage.scenes.GameScene;
import com.evmeren.popogame.stoneage.scenes.HelpScene;
import com.evmeren.popogame.stoneage.scenes.LoadScene;
import com.evmeren.popogame.stoneage.scenes.MenuScene;
import com.evmeren.popogame.stoneage.scenes.ScoreScene;
import com.evmeren.popogame.stoneage.sprites.CheerLabel;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each job started from MainActivity, tapping at the game's 480x800 coordinates. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
    private final org.cocos2d.h.a sound = org.cocos2d.h.a.a();
    private MainActivity activity;

    @Before
    public void start() {
        // setup() takes the activity through create, start and resume, so the menu is running when
        // a test begins; the high-score test calls start() again to rebuild it.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void run(double seconds) {
        // Moves the paused main looper on by that time, so the frame callbacks posted for that
        // span run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
    }

    private void tap(float x, float y) {
        View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // Game coordinates have their origin at the bottom left with y going up, so the y value is
        // flipped; on a 480x800 view, tap(240, 160) lands at pixel (240, 640).
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN,
                x * view.getWidth() / 480, (800 - y) * view.getHeight() / 800, 0));
        run(0.1);
    }

    private void tapCell(int column, int row) {
        // These are the same centres as in GameData.ballPositions; cell (2, 0) is tapped at (125,
        // 105).
        tap(33 + 46 * column, 105 + 46 * row);
    }

    private void back() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    private static Object scene() {
        return org.cocos2d.f.b.e().d();
    }

    private static Object field(Object owner, String name) throws Exception {
        // Walks up from the runtime class so that inherited fields are found too, and rethrows
        // NoSuchFieldException only after a class with no superclass has been searched.
        for (Class<?> type = owner.getClass(); ; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(owner);
            } catch (NoSuchFieldException e) {
                if (type.getSuperclass() == null)
                    throw e;
            }
        }
    }

    private static Object layer() throws Exception {
        // The scene's field named board holds the play layer, and that layer has a board field of
        // its own, the int grid read in the save-button test.
        return field(scene(), "board");
    }

    private static String text(String label) throws Exception {
        return (String) field(field(layer(), label), "string");
    }

    /** Saves a board of the given columns, a colour digit a ball from the bottom, and opens it with Load game. */
    private void loadBoard(String... columns) {
        int[][] board = new int[10][10];
        for (int i = 0; i < 10; i++) {
            Arrays.fill(board[i], -2);
            // Cells past the given digits stay -2, which means empty; loadBoard("11", "12") puts
            // colour 1 in cells (0,0), (0,1) and (1,0) and colour 2 in (1,1).
            for (int j = 0; i < columns.length && j < columns[i].length(); j++)
                board[i][j] = columns[i].charAt(j) - '0';
        }
        GameData.save(1, 0, board);
        tap(240, 160);
        // Play, then Load game; the 5 s run lets the level's opening banner pass, since taps made
        // before that are ignored.
        tap(240, 500);
        run(5);
    }

    private void newGame() {
        tap(240, 160);
        tap(240, 640);
    }

    private boolean saved() {
        return PreferenceManager.getDefaultSharedPreferences(activity).contains("board");
    }

    @Test
    public void startOpensTheMenuWithItsMusic() {
        assertTrue(scene() instanceof MenuScene);
        assertEquals(R.raw.gamemenubg, sound.music);
        assertTrue(sound.looping);
    }

    @Test
    public void soundToggleStopsAndRestartsTheMusicAndIsKept() {
        tap(400, 90);
        assertEquals(0, sound.music);
        assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("sound", true));
        tap(400, 90);
        assertEquals(R.raw.gamemenubg, sound.music);
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("sound", false));
    }

    @Test
    public void rateOpensTheStorePage() {
        tap(80, 90);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.evmeren.popogame.stoneage", intent.getDataString());
    }

    @Test
    public void playOpensLevelSelectAndItsHomeButtonTheMenu() {
        tap(240, 160);
        assertTrue(scene() instanceof ScoreScene);
        tap(64, 765);
        assertTrue(scene() instanceof MenuScene);
    }

    @Test
    public void moreGamesOpensTheMakersPage() {
        tap(240, 160);
        tap(233, 223);
        assertEquals("market://search?q=pub:Evmeren", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void newGameOpensLevelOneAndTakesTouchesAfterTheBanner() throws Exception {
        // The level is set to 5 first, so a label reading 1 proves that New game resets it; the
        // target of 1000 is targetScoreFor(1).
        GameData.levelIndex = 5;
        newGame();
        assertTrue(scene() instanceof GameScene);
        assertEquals("1", text("levelLabel"));
        assertEquals("0", text("scoreLabel"));
        assertEquals("1000", text("targetLabel"));
        int[][] board = GameData.initialBoard;
        int column = 0, row = 0;
        // Scans along a row, then moves to the next row up, looking for a ball with the same
        // colour above it, so the cell found is part of a group of at least two.
        while (board[column][row] != board[column][row + 1])
            if (++column == 10) {
                column = 0;
                row++;
            }
        tapCell(column, row);
        // This first tap falls within the banner and must mark nothing; after 5 s, the same tap
        // shows the combo label.
        assertFalse((Boolean) field(field(layer(), "comboLabel"), "visible"));
        run(5);
        tapCell(column, row);
        assertTrue((Boolean) field(field(layer(), "comboLabel"), "visible"));
    }

    @Test
    public void groupsAreMarkedThenClearedAndTheBoardFallsAndClosesUp() throws Exception {
        // Columns 0 and 1 hold the only group, three balls of colour 1; the lone 3 in column 2 is
        // tapped first to show that a single ball only clicks.
        loadBoard("11", "12", "34", "4", "", "", "", "", "", "00");
        tapCell(2, 0);
        assertEquals(R.raw.click, sound.lastEffect);
        assertFalse((Boolean) field(field(layer(), "comboLabel"), "visible"));
        // The first tap on a group marks it and shows what it is worth, 45 for three balls; a
        // second tap inside the group clears it and adds that amount to the score.
        tapCell(0, 0);
        assertEquals(R.raw.btnselect, sound.lastEffect);
        assertEquals("45", text("comboLabel"));
        tapCell(0, 1);
        assertEquals("45", text("scoreLabel"));
        run(3);
        tap(410, 765);
        GameData.loadSavedGame();
        assertEquals(45, GameData.score);
        int[][] expected = new int[10][10];
        for (int[] column : expected)
            Arrays.fill(column, -2);
        expected[0][0] = 2;
        expected[1][0] = 3;
        expected[1][1] = 4;
        expected[2][0] = 4;
        expected[3][0] = 0;
        expected[3][1] = 0;
        // Column 1 loses its bottom ball, so its 2 falls to row 0. Every empty column then closes
        // up to the left: column 0 and columns 4 to 8 are gone, so the 2 ends up in column 0 and
        // the pair from column 9 in column 3.
        assertArrayEquals(expected, GameData.initialBoard);
    }

    @Test
    public void aClearedLevelCheersForSixAndOpensTheNextLevelWithTheBonus() throws Exception {
        // All six balls in column 0 form one group worth 180; clearing it empties the board, and
        // the test expects a level bonus of 2200.
        loadBoard("111111");
        tapCell(0, 0);
        tapCell(0, 0);
        assertEquals(R.raw.gamecheers, sound.lastEffect);
        assertTrue(children(layer()).stream().anyMatch(node -> node instanceof CheerLabel));
        Object level = scene();
        run(15);
        assertNotSame(level, scene());
        assertTrue(scene() instanceof GameScene);
        assertEquals(2, GameData.levelIndex);
        assertEquals(180 + 2200, GameData.score);
        // targetScoreFor(2) gives 1000 + 2000 = 3000.
        assertEquals("3000", text("targetLabel"));
        GameData.levelIndex = 1;
        // levelIndex is overwritten before loading, so reading back 2 proves that saveProgress
        // stored the new level.
        GameData.loadSavedGame();
        assertEquals(2, GameData.levelIndex);
    }

    @Test
    public void aLostLevelRecordsTheScoreStartsANewGameAndMayShowAnAd() throws Exception {
        // After the three 1s are cleared, the 2, the 3 and the two 4s left have no neighbour of
        // their own colour, so with a score of 45, below the target of 1000, the level is lost.
        loadBoard("11", "12", "34", "4");
        Random coin = new Random() {
            @Override
            public boolean nextBoolean() {
                return false;
            }
        };
        Field random = layer().getClass().getDeclaredField("random");
        random.setAccessible(true);
        // The layer's coin toss is fixed at false, the outcome for which the test expects exactly
        // one more interstitial.
        random.set(layer(), coin);
        int shown = ads.Interstitials.shown;
        tapCell(0, 0);
        tapCell(0, 0);
        run(15);
        assertTrue(scene() instanceof ScoreScene);
        assertEquals(45 + 840, GameData.highScores[0]);
        assertEquals(shown + 1, ads.Interstitials.shown);
        assertEquals(1, GameData.levelIndex);
        assertEquals(0, GameData.score);
    }

    @Test
    public void theSaveButtonKeepsTheGameAndLoadGameResumesIt() throws Exception {
        newGame();
        run(5);
        // Saves, then goes Home, New game, Home and Load game, so a fresh game started in between
        // must leave the saved board as it was.
        tap(410, 765);
        int[][] board = (int[][]) field(layer(), "board");
        tap(54, 765);
        tap(240, 640);
        tap(54, 765);
        tap(240, 500);
        assertArrayEquals(board, (int[][]) field(layer(), "board"));
        assertEquals("1", text("levelLabel"));
    }

    @Test
    public void loadGameWithNothingSavedStartsANewGame() throws Exception {
        // With no board stored, Load game falls back to startNewGame, so the level 4 set here has
        // to come back as 1.
        GameData.levelIndex = 4;
        tap(240, 160);
        tap(240, 500);
        assertTrue(scene() instanceof GameScene);
        assertEquals(1, GameData.levelIndex);
    }

    @Test
    public void backKeyClosesTheMenu() {
        back();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backKeyPausesTheGameAndTheSaveButtonSavesAndLeaves() throws Exception {
        newGame();
        // Back toggles the pause: the first press pauses, the second resumes, and the third pauses
        // again to bring up the popup, whose save button is at (310, 400) and exit at (170, 400).
        back();
        assertTrue(((GameScene) scene()).isPaused());
        back();
        assertFalse(((GameScene) scene()).isPaused());
        back();
        tap(310, 400);
        assertTrue(scene() instanceof ScoreScene);
        assertTrue(saved());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void exitInThePausePopupLeavesWithoutSaving() {
        newGame();
        back();
        tap(170, 400);
        assertTrue(scene() instanceof ScoreScene);
        assertFalse(saved());
    }

    @Test
    public void theGamesHomeButtonOpensLevelSelect() {
        newGame();
        tap(54, 765);
        assertTrue(scene() instanceof ScoreScene);
    }

    @Test
    public void theHighScoreScreenShowsTheTenBestAndGoesBack() throws Exception {
        // Twelve scores go into a ten-place table, best first. Each score goes in ahead of the
        // first smaller entry and pushes the rest down, so 5 is pushed off the end and 1 never
        // gets in.
        for (int score : new int[] {300, 100, 200, 5, 6, 7, 8, 9, 10, 11, 12, 1}) {
            GameData.score = score;
            GameData.recordHighScore();
        }
        // Zeroing the array and rebuilding the activity makes loadHighScores read the table back
        // from storage.
        Arrays.fill(GameData.highScores, 0);
        start();
        tap(240, 160);
        // Play, then the high-score button, which opens HelpScene; the scores shown are the
        // bitmap-font labels of its first child.
        tap(240, 365);
        assertTrue(scene() instanceof HelpScene);
        List<String> shown = new ArrayList<>();
        for (Object node : children(children(scene()).get(0)))
            if (node instanceof org.cocos2d.opengl.CCBitmapFontAtlas)
                shown.add(((String) field(node, "string")).trim());
        assertEquals(Arrays.asList("300", "200", "100", "12", "11", "10", "9", "8", "7", "6"), shown);
        tap(64, 765);
        assertTrue(scene() instanceof ScoreScene);
    }

    @Test
    public void theLoadingSceneShowsTheLevelThenOpensTheGame() {
        // Scene 2 is the loading scene, which moves on to the game by itself within 1.5 s.
        SceneManager.getInstance().changeScene(2);
        assertTrue(scene() instanceof LoadScene);
        run(1.5);
        assertTrue(scene() instanceof GameScene);
    }

    @SuppressWarnings("unchecked")
    private static List<Object> children(Object node) throws Exception {
        return (List<Object>) field(node, "children");
    }
}
