/*
 * Plays one level of a 10 by 10 ball board. board holds the committed layout as int codes, grid is
 * a working copy in which -1 marks the selected group and -2 an empty cell, and columns keeps each
 * column's Ball sprites bottom-up. A first tap flood-fills a same-colour group in grid and
 * highlights it; a second tap removes it, compacts grid, commits it to board and animates the
 * sprites. When no ball has a same-colour neighbour the game-over panel runs, then finishLevel
 * adds a leftover bonus, updates GameData and switches scene.
 */
package com.evmeren.popogame.stoneage.layers;

import android.view.MotionEvent;

import com.evmeren.popogame.stoneage.MainActivity;
import com.evmeren.popogame.stoneage.data.GameData;
import com.evmeren.popogame.stoneage.managers.SceneManager;
import com.evmeren.popogame.stoneage.managers.Settings;
import com.evmeren.popogame.stoneage.managers.SoundManager;
import com.evmeren.popogame.stoneage.scenes.GameScene;
import com.evmeren.popogame.stoneage.sprites.Ball;
import com.evmeren.popogame.stoneage.sprites.CheerLabel;
import com.evmeren.popogame.stoneage.sprites.GameOverPanel;
import com.evmeren.popogame.stoneage.sprites.LoadingBanner;
import com.evmeren.popogame.stoneage.sprites.ZoomLabel;

import java.util.ArrayList;
import java.util.Random;

import org.cocos2d.a.h;
import org.cocos2d.opengl.CCBitmapFontAtlas;

public class GameLayer extends org.cocos2d.d.b implements h {

    /**
     * Working copy of board indexed [column][row], with row 0 at the bottom; it holds -1 marks
     * while a group is selected and is restored from board by clearSelection.
     */
    private int[][] grid;
    /**
     * Committed layout: a colour code per cell or -2 for an empty one. Only copyLevelToBoard and
     * copyGridToBoard write it; sprite placement, the game-over test, the leftover count and
     * saving all read it.
     */
    private int[][] board;

    /**
     * Cleared by checkGameOver once no move remains, after which the save button in ccsmenuselect
     * does nothing.
     */
    private boolean saveEnabled;

    /**
     * Longest single-ball move time from the last refreshBalls; scheduleDrop uses it and
     * ccsdropDown resets it to 0.
     */
    private float maxDropDuration;
    private GameOverPanel gameOverPanel;
    private LoadingBanner loadingBanner;

    /**
     * Set only by ccsgameover; it blocks taps in ccTouchesBegan and enables the polling in a.
     */
    private boolean gameOver;

    private int score;
    /**
     * The score must be strictly greater than this to clear the level; it comes from
     * GameData.targetScoreFor(level).
     */
    private int targetScore;
    /**
     * Keeps the target-reached sound in updateScore to a single play per level.
     */
    private boolean targetReached;
    /**
     * Decided in finishLevel and read by ccsgametochange to choose the next scene.
     */
    private boolean levelCleared;
    private CCBitmapFontAtlas scoreLabel;
    private CCBitmapFontAtlas targetLabel;
    private CCBitmapFontAtlas comboLabel;
    private CCBitmapFontAtlas levelLabel;
    private CCBitmapFontAtlas stageLabel;

    private Random random;
    private org.cocos2d.e.a menuBar;
    /**
     * Public; built in initFields from 10, 82, 460, 460, the same offsets and ten 46-unit cells
     * that handleTouch uses to turn a point into indices.
     */
    public org.cocos2d.j.d touchArea;
    /**
     * One list of Ball sprites per column, in the same bottom-up order as that column's non-empty
     * cells; removeHighlighted keeps it at 10 lists and in step with grid.
     */
    private ArrayList<ArrayList<Ball>> columns;
    /**
     * Balls of the current group, filled by highlightGroup; its size drives the combo preview and
     * the score in updateScore, and only clearSelection empties it.
     */
    private ArrayList<Ball> selectedBalls;
    /**
     * False while balls are still moving after refreshBalls; ccTouchesBegan ignores taps until
     * ccsdropDown sets it back.
     */
    private boolean canTouch;

    /**
     * Count of balls left at game over, summed up by countRemainingBalls starting from 0.
     */
    private int remainingBalls;
    private int level;


    /**
     * The order matters: the labels need score, level and target from loadLevelData, and
     * createBalls reads board, which initArrays fills.
     */
    public GameLayer() {
        super();

        loadLevelData();
        initFields();
        initMenu();
        initLabels();
        initArrays();

        createBalls();
        initExtra();
    }

    /**
     * Runs on the committed board after each removal. ccsgameover is referenced only through this
     * string, so the two names must match.
     */
    private void checkGameOver() {
        if (hasNoMoves()) {
            saveEnabled = false;
            runAction(org.cocos2d.a.d.f.a(org.cocos2d.a.d.a.d(2.0f), org.cocos2d.a.c.a.a(this, "ccsgameover")));
        }
    }

    private void initExtra() {
    }

    private void initMenu() {
        org.cocos2d.f.h background = org.cocos2d.f.h.a("background_main.jpg");
        background.setPosition(240.0f, 400.0f);
        addChild(background, -2);
        // menu
        org.cocos2d.e.d menuItem1 = org.cocos2d.e.d.a(
                org.cocos2d.f.h.a("button_home_01.png", true),
                org.cocos2d.f.h.a("button_home_02.png", true), this, "ccsmenuselect");
        menuItem1.setPosition(54.0f, 765.0f);
        // Tags 0 and 1 are the values ccsmenuselect switches on; both items name that method.
        menuItem1.setTag(0);
        org.cocos2d.e.d menuItem2 = org.cocos2d.e.d.a(org.cocos2d.f.h.a("save_01.png", true),
                org.cocos2d.f.h.a("save_02.png", true), this, "ccsmenuselect");
        menuItem2.setPosition(410F, 765F);
        menuItem2.setTag(1);

        menuBar = org.cocos2d.e.a.a(menuItem1, menuItem2);
        menuBar.setPosition(0, 0);
        addChild(menuBar);
    }

    private void initFields() {
        random = new Random();
        gameOver = false;
        gameOverPanel = null;
        remainingBalls = 0;
        targetReached = false;
        levelCleared = false;
        canTouch = true;
        maxDropDuration = 0.0f;
        saveEnabled = true;
        touchArea = org.cocos2d.j.d.a(10, 82, 460, 460);
    }

    private void loadLevelData() {
        level = GameData.levelIndex;
        score = GameData.score;
        targetScore = GameData.targetScoreFor(level);
    }


    /**
     * Makes one sprite per non-empty board cell from ball_<code>.png, placed at x = 37 + 46*i and
     * y = 850 + 46*j, so cell (2, 3) starts at (129, 988); refreshBalls later moves each one to
     * GameData.ballPositions. Each column list therefore holds only non-empty cells, in row order.
     */
    private void createBalls() {
        selectedBalls = new ArrayList<>();
        columns = new ArrayList<>();

        for (int i = 0; i < 10; i++) {
            ArrayList<Ball> column = new ArrayList<>();
            for (int j = 0; j < 10; j++) {
                int color = board[i][j];
                if (color != -2) {
                    Ball ball = new Ball(String.format("ball_%d.png", color));
                    ball.setPosition(37 + 46 * i,
                            850 + 46 * j);
                    addChild(ball);
                    column.add(ball);
                }
            }
            columns.add(column);
        }
    }

    /**
     * Both arrays start from GameData.initialBoard, and grid must equal board before the first
     * tap.
     */
    private void initArrays() {
        grid = new int[10][10];
        board = new int[10][10];
        copyLevelToBoard();
        copyBoardToGrid();
    }

    private void copyLevelToBoard() {
        for (int i = 0; i < 10; i++) {
            for (int j = 0; j < 10; j++) {
                board[i][j] = GameData.initialBoard[i][j];
            }
        }
    }

    /**
     * Commits the compacted grid after a removal; refreshBalls and checkGameOver read board, so
     * this must run before them.
     */
    private void copyGridToBoard() {
        for (int i = 0; i < 10; i++) {
            for (int j = 0; j < 10; j++) {
                board[i][j] = grid[i][j];
            }
        }
    }


    /**
     * Discards any -1 marks by restoring grid from board.
     */
    private void copyBoardToGrid() {
        for (int i = 0; i < 10; i++) {
            for (int j = 0; j < 10; j++) {
                grid[i][j] = board[i][j];
            }
        }
    }

    private void initLabels() {
        scoreLabel = CCBitmapFontAtlas.bitmapFontAtlas(
                "" + score, "fffggg.fnt");
        scoreLabel.setPosition(240, 610f);
        addChild(scoreLabel);

        targetLabel = CCBitmapFontAtlas.bitmapFontAtlas(
                "" + targetScore, "fffggg.fnt");
        targetLabel.setPosition(410, 650);
        addChild(targetLabel);

        levelLabel = CCBitmapFontAtlas.bitmapFontAtlas(
                "" + level, "fffggg.fnt");
        levelLabel.setPosition(75, 645);
        addChild(levelLabel);

        comboLabel = CCBitmapFontAtlas.bitmapFontAtlas("0",
                "fffggg.fnt");
        comboLabel.setPosition(240, 565);
        // Hidden until highlightGroup shows a combo preview; updateScore hides it again.
        comboLabel.setVisible(false);
        addChild(comboLabel);

        stageLabel = CCBitmapFontAtlas.bitmapFontAtlas(
                GameData.stageNames[0], "fffggg.fnt");
        stageLabel.setPosition(240, 716);
        addChild(stageLabel);

        // Starts hidden; ccsshowLoading shows it and ccsgameStart removes it.
        loadingBanner = new LoadingBanner(level, targetScore);
        loadingBanner.setScale(0.4f);
        loadingBanner.setAnchorPoint(0.5f, 0);
        loadingBanner.setPosition(240, 420);
        loadingBanner.setVisible(false);
        addChild(loadingBanner, 10);
    }

    /**
     * refreshBalls moves the spawned sprites down into place and keeps canTouch false until they
     * settle; the banner step is reached through the name ccsshowLoading passed here with 2.0f.
     */
    @Override
    public void onEnter() {
        super.onEnter();
        schedule(this);
        playStartSound();
        refreshBalls();
        // start loading
        runAction(org.cocos2d.a.d.f.a(org.cocos2d.a.d.a.d(2.0f), org.cocos2d.a.c.a.a(this,
                "ccsshowLoading")));
    }

    /**
     * Looped effect 2 plays only when the "sound" setting, which defaults to true, is on.
     */
    private void playStartSound() {
        boolean soundOn = (Boolean) Settings.getInstance().get("sound", true);
        if (soundOn)
            SoundManager.getInstance().playEffectLooped(2,
                    true);
    }

    /**
     * Shows the banner and runs an action on it built from 1.5, 1.0 and a 1.0 wait, ending with
     * ccsgameStart by name.
     */
    public void ccsshowLoading() {
        org.cocos2d.a.b.d scaleUpDown = org.cocos2d.a.b.d
                .a(org.cocos2d.a.d.e.a(1.5f,
                        1.0f));
        org.cocos2d.a.d.a waitAction = org.cocos2d.a.d.a.d(1.0f);
        loadingBanner.setVisible(true);
        loadingBanner.runAction(org.cocos2d.a.d.f.a(scaleUpDown,
                waitAction, org.cocos2d.a.c.a.a(this, "ccsgameStart")));
    }

    /**
     * The banner is removed and cleaned up, so this must run only once. b(true) is skipped when
     * the GameScene from org.cocos2d.f.b.e().d() reports isPaused.
     */
    public void ccsgameStart() {
        loadingBanner.removeFromParentAndCleanup(true);
        if (!((GameScene) org.cocos2d.f.b.e().d()).isPaused())
            b(true);
    }

    @Override
    public boolean ccTouchesBegan(MotionEvent event) {
        org.cocos2d.j.c point = org.cocos2d.j.c.c(event.getX(), event.getY());
        point = org.cocos2d.f.b.e().a(point);
        // Taps count only inside touchArea, while no drop is in progress and before game over; the
        // super call's result is returned either way.
        if (org.cocos2d.j.d.a(touchArea, point) && canTouch && !gameOver) {
            handleTouch(point);
        }
        return super.ccTouchesBegan(event);
    }


    /**
     * Turns a point into cell indices: (125, 200) gives i = 115/46 = 2 and j = 118/46 = 2. A tap
     * on a marked (-1) cell removes the selected group and a tap on an empty cell does nothing. A
     * tap on any colour drops the old selection and selects the new group.
     */
    private void handleTouch(org.cocos2d.j.c p) {
        int i = (int) ((p.a - 10) / 46);
        int j = (int) ((p.b - 82) / 46);

        int selectedColor = grid[i][j];

        switch (selectedColor) {
            case -1:
                // Order matters: removeHighlighted compacts grid, updateScore reads selectedBalls'
                // size, copyGridToBoard commits, and then refreshBalls and checkGameOver read the
                // new board.
                removeHighlighted();
                updateScore();
                copyGridToBoard();
                refreshBalls();
                checkGameOver();
                break;
            case -2:
                break;
            default:
                // clearSelection restores grid from board first, so old -1 marks cannot join the
                // new group.
                clearSelection();
                markGroup(i, j, selectedColor);
                highlightGroup();
                break;
        }

    }

    /**
     * Recursive four-way flood fill. Marking the cell -1 before recursing stops revisits, because
     * callers pass only a real colour and -1 never equals it; the recursion goes at most 100 cells
     * deep.
     */
    private void markGroup(int i, int j, int color) {
        grid[i][j] = -1;

        if (i > 0 && grid[i - 1][j] == color)
            markGroup(i - 1, j, color);

        if (j > 0 && grid[i][j - 1] == color)
            markGroup(i, j - 1, color);

        if (i < 9 && grid[i + 1][j] == color)
            markGroup(i + 1, j, color);

        if (j < 9 && grid[i][j + 1] == color)
            markGroup(i, j + 1, color);

    }

    /**
     * Takes each -1 cell's sprite from index j of its column list, which stays in step with grid.
     */
    private void highlightGroup() {

        for (int i = 0; i < 10; i++) {
            ArrayList<Ball> column = columns.get(i);
            for (int j = 0; j < 10; j++) {
                if (grid[i][j] == -1) {
                    Ball ball = column.get(j);
                    selectedBalls.add(ball);
                }
            }
        }
        // more than 1, do effect or clear
        int size = selectedBalls.size();
        // A lone ball is not a group: clearSelection removes its mark, so the next tap on it
        // selects again rather than removing it.
        if (size > 1) {
            for (int i = 0; i < size; i++) {
                Ball ball = selectedBalls.get(i);
                ball.show();
            }
            // make combo label appear
            int scoreInc = selectedBalls.size() * (selectedBalls.size() * 5);
            comboLabel.setString("" + scoreInc);
            comboLabel.setVisible(true);
            // sound for combo
            SoundManager.getInstance().playEffect(4);
        } else {
            clearSelection();
        }
    }

    /**
     * Walks columns and rows from 9 down to 0, so shifting cells down or columns left never moves
     * an unvisited cell into an index already visited.
     */
    private void removeHighlighted() {
        for (int i = 9; i >= 0; i--) {
            ArrayList<Ball> vertical = columns.get(i);
            for (int j = 9; j >= 0; j--) {
                if (grid[i][j] == -1) {
                    // get selected ball and remove all occurrences in the
                    // grid at that position
                    Ball sprite = vertical.get(j);
                    vertical.remove(sprite);
                    onBallRemoved(i, j);
                    sprite.removeFromParentAndCleanup(true);
                    // The sprite list and the grid column shift together: removing index j from
                    // the list matches moving cells j+1..9 down by one and setting row 9 to -2.
                    // For example, column [4, -1, 7, -2, ...] becomes [4, 7, -2, ...].
                    for (int k = j; k < 9; k++) {
                        grid[i][k] = grid[i][k + 1];
                    }
                    grid[i][9] = -2;
                }
            }
            // then check if column is empty
            boolean emptyColumn = true;
            for (int j = 9; j >= 0; j--) {
                if (grid[i][j] != -2)
                    emptyColumn = false;
            }

            // An emptied column is dropped from columns and an empty list is appended to keep 10
            // lists, while grid columns i+1..9 shift left and column 9 becomes empty.
            if (emptyColumn) {
                columns.remove(vertical);
                columns.add(new ArrayList<>());
                // remove entire column
                for (int m = i; m < 9; m++) {
                    for (int n = 9; n >= 0; n--) {
                        grid[m][n] = grid[m + 1][n];
                    }

                }

                for (int n = 9; n >= 0; n--) {
                    grid[9][n] = -2;
                }
            }

        }

        // Effect 5 plays once per removal, whatever the group size.
        SoundManager.getInstance().playEffect(5);
    }

    private void onBallRemoved(int i, int j) {
    }

    /**
     * Blocks taps for maxDropDuration, the longest move that refreshBalls just started;
     * ccsdropDown, reached by name, lifts the block.
     */
    private void scheduleDrop() {
        canTouch = false;
        runAction(org.cocos2d.a.d.f.a(org.cocos2d.a.d.a.d(maxDropDuration), org.cocos2d.a.c.a.a(this, "ccsdropDown")));
    }

    public void ccsdropDown() {
        canTouch = true;
        // Resets the maximum so the next refreshBalls measures only its own moves.
        maxDropDuration = 0.0f;
    }

    /**
     * Adds size * 5 * size, so a group of 6 gives 180. The label follows the size: 6 to 7 shows
     * label_combo_1, 8 to 9 label_combo_2, 10 to 11 label_combo_3, and 12 or more label_combo_4;
     * below 6 only the score changes.
     */
    private void updateScore() {
        comboLabel.setVisible(false);
        int size = selectedBalls.size();
        int scoreInc = size * 5 * size;
        score += scoreInc;
        scoreLabel.setString("" + score);

        if (size >= 6) {
            // sound for 6 or more
            SoundManager.getInstance().playEffect(7);
            // add png label
            if (size >= 12) {
                CheerLabel performance = new CheerLabel(
                        "label_combo_4.png");
                addChild(performance, 2);
                performance.playCheer();
            } else if (size >= 10) {
                CheerLabel performance = new CheerLabel(
                        "label_combo_3.png");
                addChild(performance, 2);
                performance.playCheer();
            } else if (size >= 8) {
                CheerLabel performance = new CheerLabel(
                        "label_combo_2.png");
                addChild(performance, 2);
                performance.playCheer();
            } else {
                CheerLabel performance = new CheerLabel(
                        "label_combo_1.png");
                addChild(performance, 2);
                performance.playCheer();
            }
        }

        // Strictly greater, matching the clear test in finishLevel.
        if (score > targetScore) {
            if (!targetReached) {
                SoundManager.getInstance().playEffect(6);
                targetReached = true;
            }

        }
    }

    /**
     * Undoes a selection: grid loses its -1 marks and each selected ball gets hide().
     */
    private void clearSelection() {
        canTouch = true;
        copyBoardToGrid();
        resetSelected();

    }

    private void resetSelected() {
        for (Ball ball : selectedBalls) {
            ball.hide();
        }
        selectedBalls.clear();
    }

    /**
     * Moves every sprite toward GameData.ballPositions for its current cell, then blocks taps
     * until the slowest move ends.
     */
    private void refreshBalls() {
        for (int i = 0; i < 10; i++) {
            for (int j = 0; j < 10; j++) {
                moveBall(i, j);
            }
        }
        scheduleDrop();

    }

    /**
     * The duration takes 480 units per second over the summed absolute components of translatePt:
     * components 46 and 230 give 276/480 = 0.575 s. Every ball's duration feeds maxDropDuration.
     */
    private void moveBall(int i, int j) {
        if (board[i][j] != -2) {
            Ball sprite = columns.get(i).get(j);
            org.cocos2d.j.c absolutePt = GameData.ballPositions[i][j];
            org.cocos2d.j.c translatePt = org.cocos2d.j.c.c(absolutePt, sprite.getPositionRef());
            float dx = Math.abs(translatePt.a);
            float dy = Math.abs(translatePt.b);

            float duration = (dx + dy) / 480f;

            updateDropDuration(duration);

            if (!org.cocos2d.j.c.a(sprite.getPositionRef(), absolutePt)) {
                sprite.runAction(org.cocos2d.a.d.d.b(duration,
                        absolutePt));
            }
        }

    }

    private void updateDropDuration(float duration) {
        if (duration > maxDropDuration) {
            maxDropDuration = duration;
        }
    }

    /**
     * True when every non-empty cell of board is isolated, and also for an empty board; a single
     * same-colour neighbour pair is enough to return false.
     */
    private boolean hasNoMoves() {

        for (int i = 0; i < 10; i++) {
            for (int j = 0; j < 10; j++) {
                int color = board[i][j];
                if (color != -2 && !isIsolated(i, j, color))
                    return false;
            }
        }

        return true;
    }

    /**
     * Checks the four orthogonal neighbours within the 10 by 10 bounds; diagonal matches do not
     * count.
     */
    private boolean isIsolated(int i, int j, int color) {
        return !((i > 0 && board[i - 1][j] == color)
                || (j > 0 && board[i][j - 1] == color)
                || (i < 9 && board[i + 1][j] == color) || (j < 9 && board[i][j + 1] == color));
    }


    /**
     * Works only once gameOver is set. It waits for the panel's slide, then calls countScore on
     * each call until it returns true. After that it runs finishLevel once and calls
     * unschedule(this), so the bonus is added only once; ccsgametochange follows by name with
     * 4.5f.
     */
    @Override
    public void a(float dt) {
        if (gameOver) {
            if (gameOverPanel != null && gameOverPanel.isSlideDone()) {
                if (gameOverPanel.countScore()) {
                    // finished scored, add effect leftover and labels
                    finishLevel();
                    runAction(org.cocos2d.a.d.f.a(
                            org.cocos2d.a.d.a.d(4.5f), org.cocos2d.a.c.a.a(this,
                                    "ccsgametochange")));
                    unschedule(this);
                }

            }

        }
    }

    /**
     * Adds the leftover bonus before the clear test, so the bonus can lift the score past the
     * target. On a clear, the next level index and the score go into GameData and are saved; on a
     * loss, the high score is recorded and GameData starts a new game.
     */
    private void finishLevel() {
        // add leftover bonus
        addLeftoverBonus();

        if (score > targetScore) {
            // stage has been cleared
            ZoomLabel performance = new ZoomLabel(
                    "label_effect_nextlevel.png");
            addChild(performance, 2);
            performance.playZoom();
            SoundManager.getInstance().playEffect(9);
            levelCleared = true;
            GameData.levelIndex++;
            GameData.score = score;
            GameData.saveProgress();

        } else {
            // stage lost
            ZoomLabel performance = new ZoomLabel(
                    "label_effect_lose.png");
            addChild(performance, 2);
            performance.playZoom();
            SoundManager.getInstance().playEffect(8);
            levelCleared = false;
            GameData.score = score;
            GameData.recordHighScore();
            GameData.startNewGame();
            maybeShowAd();
        }
    }

    private void maybeShowAd() {
        // shown about half of the time
        if (!random.nextBoolean() && org.cocos2d.f.b.e().b() != null)
            ((MainActivity) org.cocos2d.f.b.e().b()).showAd();
    }

    /**
     * A triangular bonus of 40 per step when fewer than 10 balls are left: 3 left gives 7 * 8 / 2
     * * 40 = 1120, an empty board gives 2200, and 10 or more give nothing. leftovers * (leftovers
     * + 1) is always even, so the division is exact.
     */
    private void addLeftoverBonus() {
        int leftovers = 10 - remainingBalls;
        if (leftovers > 0) {
            score += (leftovers * (leftovers + 1)) / 2 * 40;
        }
    }

    /**
     * Counts the leftovers before building the panel, because GameOverPanel takes remainingBalls
     * and score.
     */
    public void ccsgameover() {
        gameOver = true;
        countRemainingBalls();
        showGameOverPanel();
    }

    private void showGameOverPanel() {
        gameOverPanel = new GameOverPanel(remainingBalls,
                score);
        gameOverPanel.slideIn();
        addChild(gameOverPanel);
    }

    /**
     * Adds to remainingBalls rather than resetting it, so it relies on the 0 set in initFields.
     */
    private void countRemainingBalls() {
        for (int i = 0; i < 10; i++) {
            for (int j = 0; j < 10; j++) {
                if (board[i][j] != -2)
                    remainingBalls++;
            }
        }
    }

    /**
     * Scene 3 is also what LevelSelectScene opens to start a game, so a cleared level goes on with
     * the updated GameData; a loss goes to scene 1.
     */
    public void ccsgametochange() {
        if (levelCleared) {
            SceneManager.getInstance().changeScene(3);
        } else {
            SceneManager.getInstance().changeScene(1);
        }
    }

    /**
     * Passes the same flag to the layer's b and to menuBar's b, so both change together.
     */
    public void setTouchEnabled(boolean state) {
        b(state);
        menuBar.b(state);
    }

    /**
     * Tag 0 leaves for scene 1 without saving. Tag 1 saves level, score and the committed board,
     * not grid, so a pending selection is not stored.
     */
    public void ccsmenuselect(Object sender) {
        int tag = ((org.cocos2d.e.c) sender).getTag();

        switch (tag) {
            case 0: {
                SoundManager.getInstance().playEffect(3);
                SceneManager.getInstance().changeScene(1);
                break;
            }
            case 1: {
                if (saveEnabled) {
                    SoundManager.getInstance().playEffect(3);
                    GameData.save(level, score, board);
                    CheerLabel performance = new CheerLabel(
                            "savesuss.png");
                    addChild(performance, 2);
                    performance.playCheer();
                }
                break;
            }
        }
    }

    /**
     * The same save as the menu's tag 1, without the saveEnabled check, the sound or the label.
     */
    public void saveGame() {
        GameData.save(level, score, board);
    }
}
