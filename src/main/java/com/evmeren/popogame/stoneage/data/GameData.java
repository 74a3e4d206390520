package com.evmeren.popogame.stoneage.data;

import com.evmeren.popogame.stoneage.managers.Settings;

import java.util.Random;

/**
 * The game's state between scenes: the level, the score carried into it, the board it starts
 * from and the high-score table. The saved game and the table are kept through Settings.
 */
public class GameData {

    /**
     * Colours are 0 to 4, matching the ball_%d.png images.
     */
    private static final int COLOURS = 5;

    /**
     * Levels count from 1.
     */
    public static int levelIndex = 1;
    public static int score;
    // a colour per cell (ball_%d.png), -2 for an empty one; [column][row], row 0 at the bottom
    public static int[][] initialBoard = new int[10][10];
    public static String[] stageNames = {"Stone Age"};
    // the centres of the 46 px cells of the play layer's touch area (10, 82, 460, 460)
    public static org.cocos2d.j.c[][] ballPositions = new org.cocos2d.j.c[10][10];
    // best first
    public static int[] highScores = new int[10];

    private static final Random random = new Random();

    static {
        for (int i = 0; i < 10; i++) {
            for (int j = 0; j < 10; j++) {
                // Column 0 is centred at x 33 = 10 + 23 and row 0 at y 105 = 82 + 23; cell (9, 9)
                // is at (447, 519).
                ballPositions[i][j] = org.cocos2d.j.c.c(33 + 46 * i, 105 + 46 * j);
            }
        }
    }

    /**
     * Level 1 needs 1000, level 2 needs 3000 and level 5 needs 9000.
     */
    public static int targetScoreFor(int level) {
        return 1000 + (level - 1) * 2000;
    }

    public static void startNewGame() {
        levelIndex = 1;
        score = 0;
        newBoard();
    }

    /**
     * Only colours 0 to 4 are drawn and never -2, so a new board is always full.
     */
    private static void newBoard() {
        for (int i = 0; i < 10; i++) {
            for (int j = 0; j < 10; j++) {
                initialBoard[i][j] = random.nextInt(COLOURS);
            }
        }
    }

    /**
     * Cells go column by column, each followed by a comma, so loadSavedGame reads value n as
     * column n / 10, row n % 10.
     */
    public static void save(int level, int score, int[][] board) {
        StringBuilder cells = new StringBuilder();
        for (int[] column : board) {
            cells.append(join(column));
        }
        Settings.getInstance().put("level", level);
        Settings.getInstance().put("score", score);
        Settings.getInstance().put("board", cells.toString());
    }

    // with nothing saved, a new game
    public static void loadSavedGame() {
        String cells = (String) Settings.getInstance().get("board", "");
        if (cells.isEmpty()) {
            startNewGame();
            return;
        }
        levelIndex = (Integer) Settings.getInstance().get("level", 1);
        score = (Integer) Settings.getInstance().get("score", 0);
        // split drops the empty string after the final comma, leaving the 100 saved values.
        String[] values = cells.split(",");
        for (int n = 0; n < 100; n++) {
            initialBoard[n / 10][n % 10] = Integer.parseInt(values[n]);
        }
    }

    // after a cleared level: levelIndex has moved on and score is set
    public static void saveProgress() {
        // The next level starts from a new random board, while the level and score carry over.
        newBoard();
        save(levelIndex, score, initialBoard);
    }

    public static void loadHighScores() {
        // With nothing saved, split gives one empty string, so every entry becomes 0.
        String[] values = ((String) Settings.getInstance().get("highScores", "")).split(",");
        for (int n = 0; n < 10; n++) {
            highScores[n] = n < values.length && !values[n].isEmpty() ? Integer.parseInt(values[n]) : 0;
        }
    }

    // after a lost level: records score in the high-score table
    public static void recordHighScore() {
        // The score goes above the first smaller entry, and the entries below it move down one
        // place, so the tenth is lost. A score equal to an entry goes below it. A score not above
        // any of the ten is not recorded.
        for (int n = 0; n < 10; n++) {
            if (score > highScores[n]) {
                System.arraycopy(highScores, n, highScores, n + 1, 9 - n);
                highScores[n] = score;
                break;
            }
        }
        // The table is written back even when it did not change.
        Settings.getInstance().put("highScores", join(highScores));
    }

    private static String join(int[] values) {
        StringBuilder text = new StringBuilder();
        for (int value : values) {
            text.append(value).append(',');
        }
        return text.toString();
    }
}
