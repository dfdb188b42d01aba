/*
 * Runs a colour flood-fill puzzle on an 8x8 board of colour indices, drawn full screen, where the
 * player recolours a growing region that starts at a cursor cell by tapping one of six palette
 * buttons. startLevel loads a stage and resets the per-level state, sets the move budget and start
 * cell, and starts a 100 ms TickTask timer. paint draws the board, the joins between same-colour
 * neighbours, the blinking outline of the region, the palette, the HUD and whichever overlay its
 * state flags select. pointerReleased routes each tap by those same flags: menu, no-moves alert,
 * game over, level complete, finished, or a palette press that fills the region and scores. The
 * region is the set of cells whose engine.flags entry is 10, and marks holds 5 on region cells
 * that border a different colour.
 */
package app;

import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import unnamed.AdBanner;

/**
 * All game state lives in this one canvas; grid and level are static, so any other code that reads
 * BoardCanvas.grid or BoardCanvas.level sees the current stage.
 */
public final class BoardCanvas extends Canvas {

    /**
     * Used for host.controller, both to return to the menu and to persist unlocked levels through
     * progress.
     */
    public MainApp host;
    /**
     * Receives totalScore when the first game-over button is tapped.
     */
    private ScoreStore scoreStore;
    private Font font;
    /**
     * Both tile sizes stay zero until startLevel reads them from Assets.tiles[1]; every cell and
     * palette position is computed from them.
     */
    private int tileWidth;
    private int tileHeight;

    /**
     * rows and cols size every loop here and the engine; stripRows x stripCols is the palette row
     * of six buttons, so a valid selected value runs from 0 to 5.
     */
    private int rows = 8;
    private int cols = 8;
    private int stripRows = 1;
    private int stripCols = 6;
    /**
     * The end-of-level bonus last added to totalScore; the replay button subtracts it again so
     * that replaying a level does not count it twice.
     */
    private int bonus = 0;
    /**
     * Counts paints while an overlay is pending: the no-moves alert appears from the 5th paint and
     * the level-complete and finished panels after the 10th; only startLevel resets it.
     */
    private int frameCounter = 0;

    /**
     * The five flags below pick which overlay paint draws and which branch pointerReleased takes;
     * when all are false the board is in play.
     */
    private boolean levelComplete = false;

    private boolean showingMenu = false;
    private boolean gameOver = false;
    private boolean showingAlert = false;
    private boolean finished = false;

    /**
     * Indexed [row][col]; -1 is an empty cell that is skipped when drawing, and any other value
     * indexes Assets.tiles, the join images and the palette.
     */
    public static int[][] grid = new int[8][8];
    /**
     * Scratch layer rebuilt by clearMarks and markBorders for each press; fillMarked passes only
     * the cells holding 5 to the engine.
     */
    private int[][] marks = new int[rows][cols];

    public int[][] mask = new int[rows][cols];
    /**
     * 1-based, 1 to 60; the unlock array is indexed level - 1 for the current level and level for
     * the next one.
     */
    public static int level = 1;
    private TileBoard engine;
    /**
     * Accumulates across levels; it is zeroed when returning to the menu, on the game-over buttons
     * and on the finished restart.
     */
    private int totalScore = 0;

    /**
     * Palette index of the most recent press, and the colour that markBorders and fillMarked work
     * against.
     */
    public int selected;
    /**
     * Start cell of the region as column (cursorX) and row (cursorY), set per level in startLevel.
     */
    private int cursorX;
    private int cursorY;
    /**
     * Assigned only in the match-level cases (11, 21, 31, 41, 51); paint reads them only on those
     * levels.
     */
    private int targetCol;
    private int targetRow;

    /**
     * Number of -1 cells counted by startLevel.
     */
    public int emptyCount = 0;
    /**
     * After the constructor this is the LevelData.unlockedLevels array itself, so each write here
     * changes that shared array, which saveLevel then hands to progress.
     */
    private boolean[] levelUnlocked;

    /**
     * While true, paint calls engine.mark on every cell; paint sets it back to false once the
     * pause button is drawn.
     */
    public boolean redraw;
    /**
     * Cleared by the first palette press, after which paint stops re-marking the cursor cell.
     */
    public boolean allowCursor;

    private int originX; // board left edge
    private int originY; // board top edge

    /**
     * moveCount counts every palette press. movesLeft only drops for colours other than
     * startTile, so the two can differ.
     */
    private int moveCount;
    /**
     * The move budget from startLevel, shown in the HUD; when it reaches 0 with the board not
     * full, the no-moves alert is raised.
     */
    private int movesLeft;
    /**
     * Cells the last press added to the region: engine.filled after the fill minus prevCount taken
     * before it.
     */
    private int delta;
    private int prevCount;
    /**
     * Sum over the level of the truncated gain of each press; part of the end bonus.
     */
    private int bonusAccum;
    /**
     * The delta of the press that filled the board, worth 10 points per cell in the bonus.
     */
    private int lastDelta;

    private int animTick = 45;
    /**
     * Spinner angle in degrees, advanced by 20 on every paint of a match level.
     */
    private int rotation;

    /**
     * Palette presses in this level; paint highlights the cursor cell only while it is 0.
     */
    private int pressCount = 0;
    /**
     * The colour the region now has; a border mark is drawn on each side of a region cell whose
     * neighbour is a different colour.
     */
    private int lastTile;
    /**
     * blinkTick decides whether the border marks show (even) or hide (odd); frameTick counts
     * paints so that blinkTick advances on every fourth one.
     */
    private int blinkTick;
    private int frameTick;

    /**
     * Colour of the start cell when the level begins; a press on this palette index costs no move.
     */
    public int startTile;

    /**
     * multiplier is chosen from delta and gain = multiplier * delta, in pointerReleased.
     */
    private double multiplier;
    private double gain;

    /**
     * Rebuilt from scratch on every paint of a match level.
     */
    private Image spinImage;

    /**
     * Null whenever no tick is scheduled; startTimer and stopTimer keep it that way.
     */
    private Timer timer;

    /**
     * Counts tickAds calls.
     */
    private int adCounter = 0;




    /**
     * Builds the canvas without starting a level: nothing here calls startLevel, so tile sizes,
     * board origin and cursor stay zero until it runs. The engine is sized to rows x cols, and
     * levelUnlocked first gets a fresh 60-entry array, then is replaced by the
     * LevelData.unlockedLevels reference.
     */
    public BoardCanvas(MainApp host) {
        this.host = host;
        setFullScreenMode(true);
        font = Strings.textFont;
        scoreStore = new ScoreStore(this);

        new LevelData(null);
        new Sprite(Assets.spriteSheet, Assets.spriteSheet.getWidth() / 2, Assets.spriteSheet.getHeight());
        PatternTables.loadStage(level);

        engine = new TileBoard(this);
        engine.init(rows, cols);
        levelUnlocked = new boolean[60];
        levelUnlocked = LevelData.unlockedLevels;
        
    }

    /**
     * Resets everything for the current level: it centres the board, unlocks and saves this level,
     * takes the per-level start cell and move budget from the switch, zeroes the counters and
     * state flags, reloads the stage and clears the region and marks. It then records the start
     * colour and starts the tick timer. totalScore is left alone so that it carries from level to
     * level.
     */
    protected final void startLevel() {
        // Centres the board using the tile image width on both axes. Example: a 240x320 screen
        // with 28-pixel tiles gives originX = 120 - 112 = 8 and originY = 160 - 112 - 5 = 43.
        originX = (getWidth() / 2) - ((cols * Assets.tiles[1].getWidth()) / 2);
        originY = (getHeight() / 2) - ((rows * Assets.tiles[1].getWidth()) / 2);
        originY = originY - 5;

        // Index level - 1 because levels are 1-based; the unlock is saved at once, so starting a
        // level also persists it.
        levelUnlocked[level - 1] = true;
        saveLevel(level);

        System.out.println("blockx==============" + originX);
        System.out.println("blockY==============" + originY);

        // Each level sets the start cell (column cursorX, row cursorY) and a move budget; a level
        // outside 1 to 60 matches no case and keeps the previous values.
        switch (level) {
            case 1:
                cursorX = 0;
                cursorY = 0;
                movesLeft = 7;
                break;
            case 2:
                cursorX = 0;
                cursorY = 0;
                movesLeft = 10;
                
                break;
            case 3:
                cursorX = 0;
                cursorY = 0;
                movesLeft = 9;
                break;
            case 4:
                cursorX = 0;
                cursorY = 0;
                movesLeft = 10;
                break;
            case 5:
                cursorX = 0;
                cursorY = 0;
                movesLeft =  12;
                break;
            case 6:
                cursorX = 0;
                cursorY = 0;
                movesLeft =  11;
                break;
            case 7:
                cursorX = 0;
                cursorY = 0;
                movesLeft = 11;
                        
                break;
            case 8:
                cursorX = 0;
                cursorY = 0;
                movesLeft = 12;

                break;
            case 9:
                cursorX = 0;
                cursorY = 0;
                movesLeft = 11;
                break;
            case 10:
                cursorX = 0;
                cursorY = 0;
                movesLeft = 14;
                break;
            case 11:                                /////////////////// match level
                cursorX = 0;
                cursorY = 0;
                movesLeft = 13;
                targetCol = 5;
                targetRow = 0;
                break;
            case 12:
                cursorX = 3;
                cursorY = 3;
                movesLeft = 11;
                break;
            case 13:
                cursorX = 0;
                cursorY = 0;
                movesLeft = 12;
                       
                break;
            case 14:
                cursorX = 0;
                cursorY = 0;
                movesLeft = 13;
                        
                break;
            case 15:
                cursorX = 3;
                cursorY = 3;
                movesLeft = 13;
                
                break;
            case 16:
                cursorX = 0;
                cursorY = 7;
                movesLeft = 13;
                
                break;
            case 17:
                cursorX = 0;
                cursorY = 0;
                movesLeft = 14;
                
                break;
            case 18:
                cursorX = 2;
                cursorY = 0;
                movesLeft = 10;
                 
                break;
            case 19:
                cursorX = 0;
                cursorY = 0;
                movesLeft = 10;
                
                break;
            case 20:
                cursorX = 0;
                cursorY = 0;
                movesLeft = 14;
                 
                break;
            case 21:
                cursorX = 0;                     //////////////////// match level
                cursorY = 0;
                movesLeft = 10;
                targetCol = 3;
                targetRow = 3;

                break;
            case 22:
                cursorX = 0;
                cursorY = 0;
                movesLeft = 11;
                
                break;
            case 23:
                cursorX = 0;
                cursorY = 0;
                movesLeft = 10;
                
                break;
            case 24:
                cursorX = 0;
                cursorY = 0;
                movesLeft = 16;
                
                break;
            case 25:
                cursorX = 0;
                cursorY = 0;
                movesLeft = 14;
                
                break;
            case 26:
                cursorX = 0;
                cursorY = 0;
                movesLeft = 13;
                break;
            case 27:
                cursorX = 0;
                cursorY = 0;
                movesLeft = 13;
                
                break;
            case 28:
                cursorX = 0;
                cursorY = 0;
                movesLeft = 14;
                break;
            case 29:
                cursorX = 0;
                cursorY = 0;
                movesLeft = 10;
                
                break;
            case 30:
                cursorX = 0;
                cursorY = 0;
                movesLeft = 12;
                
                break;
            case 31:
                cursorX = 0;                        //////////////////////// match level
                cursorY = 0;
                movesLeft = 11;
                targetCol = 4;
                targetRow = 4;
                
                break;
            case 32:
                cursorX = 0;
                cursorY = 0;
                movesLeft = 11;
                
                break;
            case 33:
                cursorX = 4;
                cursorY = 4;
                movesLeft = 15;
                
                break;
            case 34:
                cursorX = 0;
                cursorY = 0;
                movesLeft = 11;
                
                break;
            case 35:
                cursorX = 0;
                cursorY = 0;
                movesLeft = 14;
                break;
            case 36:
                cursorX = 0;
                cursorY = 0;
                movesLeft = 10;
                break;
            case 37:
                cursorX = 0;
                cursorY = 0;
                movesLeft = 14;
                break;
            case 38:
                cursorX = 0;
                cursorY = 0;
                movesLeft = 10;
                break;
            case 39:
                cursorX = 3;
                cursorY = 3;
                movesLeft = 9;
                break;
            case 40:
                cursorX = 0;
                cursorY = 0;
                movesLeft = 10;
                break;
            case 41:
                cursorX = 0;
                cursorY = 0;                 ////////////////////// match level
                movesLeft = 14;
                
                targetCol = 3;
                targetRow = 4;
                break;
            case 42:
                cursorX = 0;
                cursorY = 0;
                movesLeft = 10;
                break;
            case 43:
                cursorX = 3;
                cursorY = 3;
                movesLeft = 8;
                break;
            case 44:
                cursorX = 0;
                cursorY = 0;
                movesLeft = 15;
                break;
            case 45:
                cursorX = 0;
                cursorY = 0;
                movesLeft = 12;
                break;
            case 46:
                cursorX = 2;
                cursorY = 4;
                movesLeft = 9;
                break;
            case 47:
                cursorX = 2;
                cursorY = 4;
                 movesLeft = 11;
                break;
            case 48:
                cursorX = 0;
                cursorY = 0;
                 movesLeft = 11;
                break;
            case 49:
                cursorX = 0;
                cursorY = 0;
                 movesLeft = 14;
                break;
            case 50:
                cursorX = 0;
                cursorY = 0;
                movesLeft = 14;
                break;

            case 51:
                cursorX = 0;                           //////////////////// match level
                cursorY = 0;
                movesLeft = 15;
                targetCol = 3;
                targetRow = 7;
                break;
            case 52:
                cursorX = 0;
                cursorY = 0;
                movesLeft =  15;
                break;
            case 53:
                cursorX = 0;
                cursorY = 0;
                movesLeft = 15;
                break;
            case 54:
                cursorX = 0;
                cursorY = 0;
                movesLeft = 10;
                break;
            case 55:
                cursorX = 3;
                cursorY = 3;
                movesLeft = 13;
                break;
            case 56:
                cursorX = 0;
                cursorY = 0;
               movesLeft =15;
                break;
            case 57:
                cursorX = 0;
                cursorY = 0;
               movesLeft = 15;
                break;
            case 58:
                cursorX = 0;
                cursorY = 0;
                movesLeft = 12;
                break;
            case 59:
                cursorX = 0;
                cursorY = 0;
               movesLeft = 10;
                break;
            case 60:
                cursorX = 0;
                cursorY = 0;
                 movesLeft = 12;
                break;
        }

        // Tile sizes are read after the switch but before any drawing or hit testing uses them.
        tileWidth = Assets.tiles[1].getWidth();
        tileHeight = Assets.tiles[1].getHeight();
        // Clearing the flags returns paint and pointerReleased to the play branches, and redraw
        // makes the next paint re-mark the whole board.
        bonus = 0;
        selected = 0;
        moveCount = 0;
        delta = 0;
        prevCount = 0;
        gain = 0;
        bonusAccum = 0;
        lastDelta = 0;
        emptyCount = 0;
        pressCount = 0;
        frameCounter = 0;
        frameTick = 0;
        blinkTick = 0;
        gameOver = false;
        levelComplete = false;
        showingAlert = false;
        showingMenu = false;
        finished = false;
        redraw = true;
        allowCursor = true;

        // The stage is loaded again before grid is read below, so grid holds this level's layout
        // for the empty count and startTile.
        PatternTables.loadStage(level);

        // Clears the engine's region flags and the border marks, sets mask to -1 and counts the
        // empty cells.
        for (int j = 0; j < rows; j++) {
            for (int k = 0; k < cols; k++) {
                engine.flags[j][k] = 0;
                marks[j][k] = 0;
                mask[j][k] = -1;

                if (grid[j][k] == -1) {
                    emptyCount++;
                }
            }
        }

        // The row index comes first because grid is [row][col]; for levels 12, 15, 39, 55 and
        // others this is cell (3,3) and not (0,0).
        startTile = grid[cursorY][cursorX];
        // startTimer creates a timer only when none exists, so restarting a running level does not
        // schedule a second tick task.
        startTimer();
        AdBanner.setTopActive(false);
        AdBanner.setBottomActive(false);

        System.gc();
    }

    /**
     * Redraws the whole screen on each call. The board is drawn in layers: tiles, then horizontal,
     * vertical and 2x2 corner joins between equal neighbours, then the blinking outline of the
     * region, the spinner on match levels, the palette and the HUD. One overlay follows, picked in
     * order: menu, then no-moves alert, game over, level complete and finished. Painting also
     * mutates state: it marks cells through the engine, advances the blink and rotation counters,
     * and stops the timer while an overlay is up.
     */
    public final void paint(Graphics g) {
        try {
            // White fill under the full clip, so areas the images do not cover never keep an
            // earlier frame.
            g.setColor(255, 255, 255);
            g.setClip(0, 0, getWidth(), getHeight());
            g.fillRect(0, 0, getWidth(), getHeight());
            g.setFont(font);


            g.drawImage(Assets.background, getWidth() / 2, getHeight() / 2, Graphics.VCENTER | Graphics.HCENTER);

            
            g.drawImage(Assets.boardBackground, getWidth() / 2, getHeight() / 2, Graphics.VCENTER | Graphics.HCENTER);
            g.drawImage(Assets.bottomBar, 0, getHeight(), Graphics.LEFT | Graphics.BOTTOM);

            
            // bottom ad banner
            AdBanner.layout(getWidth(), getHeight(), 0, getHeight() - 2 - Assets.footer.getHeight());
            AdBanner.setSlot(15557);
            AdBanner.paintBottom(g);




            // Tile layer; on match levels the target cell is left undrawn so that its marker
            // shows, and every layer shares the same -20 vertical shift.
            for (int y = 0; y < rows; y++) {
                for (int x = 0; x < cols; x++) {
                    if (level == 11 || level == 21 || level == 31 || level == 41 || level ==51) {
                        if (y != targetRow || x != targetCol) {
                            if (grid[y][x] != -1) {
                                g.drawImage(Assets.tiles[grid[y][x]], originX + (x * tileWidth), originY + (y * tileHeight) - 20, Graphics.TOP | Graphics.LEFT);
                            }
                        }

                    } else {
                        if (grid[y][x] != -1) {
                            g.drawImage(Assets.tiles[grid[y][x]], originX + (x * tileWidth), originY + (y * tileHeight) - 20, Graphics.TOP | Graphics.LEFT);
                        }
                    }
                }

            }
            // Draws a join wherever a cell's right neighbour has the same colour. On match levels
            // && binds before ||, so only columns targetCol - 1 and targetCol of the target row
            // are skipped, which are the joins into and out of the target. Example: target (row 0,
            // col 5) skips x = 4 and x = 5 on row 0.
            for (int y = 0; y < rows; y++) {
                for (int x = 0; x < cols; x++) {
                    if (level == 11 || level == 21 || level == 31 || level == 41 || level ==51) {
                        if (y != targetRow || (x != targetCol - 1) && (x != targetCol)) {
                            if (grid[y][x] != -1) {
                                if (x < cols - 1) {
                                    if (grid[y][x + 1] == grid[y][x]) {
                                        g.drawImage(Assets.horizontalJoins[grid[y][x]], originX + (x * tileWidth) + 18, originY + (y * tileHeight) - 18, Graphics.TOP | Graphics.LEFT);
                                    }
                                }
                            }
                        }
                    } else if (grid[y][x] != -1) {
                        if (x < cols - 1) {
                            if (grid[y][x + 1] == grid[y][x]) {
                                g.drawImage(Assets.horizontalJoins[grid[y][x]], originX + (x * tileWidth) + 18, originY + (y * tileHeight) - 18, Graphics.TOP | Graphics.LEFT);
                            }
                        }
                    }
                }
            }
            // Draws a join wherever the cell below has the same colour; the y < rows - 1 test
            // keeps grid[y + 1] inside the array.
            for (int y = 0; y < rows; y++) {
                for (int x = 0; x < cols; x++) {
                    if (level == 11 || level == 21 || level == 31 || level == 41 || level ==51) {
                        if (y != (targetRow + 1) || !((x == (targetCol - 1)) || (x == (targetCol))) || (y != (targetRow + 2))) {
                            if (grid[y][x] != -1) {
                                if (y < rows - 1) {
                                    if (grid[y + 1][x] == grid[y][x]) {
                                        g.drawImage(Assets.verticalJoins[grid[y][x]], originX + (x * tileWidth) + 2, originY + (y * tileHeight) - 1, Graphics.TOP | Graphics.LEFT);
                                    }
                                }
                            }
                        }
                    } else if (grid[y][x] != -1) {
                        if (y < rows - 1) {
                            if (grid[y + 1][x] == grid[y][x]) {
                                g.drawImage(Assets.verticalJoins[grid[y][x]], originX + (x * tileWidth) + 2, originY + (y * tileHeight) - 1, Graphics.TOP | Graphics.LEFT);
                            }
                        }
                    }
                }
            }

            // Draws one corner piece where a cell and its right, lower and lower-right neighbours
            // all share a colour, filling the gap the two join layers leave in the middle of a 2x2
            // block.
            for (int y = 0; y < rows; y++) {
                for (int x = 0; x < cols; x++) {
                    if (grid[y][x] != -1) {
                        if (x < cols - 1) {
                            if (y < rows - 1) {
                                if (grid[y][x + 1] == grid[y][x] && grid[y + 1][x] == grid[y][x] && grid[y + 1][x + 1] == grid[y][x]) {
                                    g.drawImage(Assets.cornerJoins[grid[y][x]], originX + (x * tileWidth) + 20, originY + (y * tileHeight), Graphics.TOP | Graphics.LEFT);
                                }
                            }
                        }
                    }
                }
            }

            // Highlight the cursor tile
            if (pressCount == 0) {
                // Before the first press this marks the start cell on every paint, which gives the
                // region its first cell; lastTile follows that cell's colour so its outline is
                // drawn.
                if (allowCursor) {
                    engine.mark(grid[cursorY][cursorX], cursorY, cursorX); // mark the starting tile
                    lastTile = grid[cursorY][cursorX];
                }

            }

            // Outlines the region: each cell whose flag is 10 gets a mark on every side whose
            // neighbour differs from lastTile, and on every side that lies on the board edge,
            // where there is no neighbour to compare.
            for (int y = 0; y < rows; y++) {
                for (int x = 0; x < cols; x++) {
                    if (engine.flags[y][x] == 10) {
                        if (blinkTick % 2 == 0) // blink on alternate ticks
                        {
                            // When the target cell of a match level is in the region, the marks go
                            // at its left and right neighbours' inner edges and not around the
                            // target itself.
                            if (level == 11 || level == 21 || level == 31 || level == 41 || level ==51) {
                                if (y == targetRow && x == targetCol) {
                                    g.drawImage(Assets.borderMark, originX + ((targetCol + 1) * tileWidth) + 3, originY + (targetRow * tileHeight) - 37 + tileHeight, Graphics.TOP | Graphics.LEFT); //right
                                    g.drawImage(Assets.borderMark, originX + ((targetCol - 1) * tileWidth) + 23, originY + (targetRow * tileHeight) - 37 + tileHeight, Graphics.TOP | Graphics.LEFT); // left
                                } else {
                                    if (y + 1 < rows && (grid[y + 1][x]) != lastTile) {
                                        g.drawImage(Assets.borderMark, originX + (x * tileWidth) + 13, originY + (y * tileHeight) - 28 + tileHeight, Graphics.TOP | Graphics.LEFT); // bottom
                                    }
                                    if (x + 1 < cols && (grid[y][x + 1]) != lastTile) {
                                        g.drawImage(Assets.borderMark, originX + (x * tileWidth) + 23, originY + (y * tileHeight) - 37 + tileHeight, Graphics.TOP | Graphics.LEFT); //right
                                    }
                                    if (x - 1 >= 0 && (grid[y][x - 1]) != lastTile) {
                                        g.drawImage(Assets.borderMark, originX + (x * tileWidth) + 3, originY + (y * tileHeight) - 37 + tileHeight, Graphics.TOP | Graphics.LEFT); //left
                                    }
                                    if (y - 1 >= 0 && (grid[y - 1][x]) != lastTile) {
                                        g.drawImage(Assets.borderMark, originX + (x * tileWidth) + 11, originY + (y * tileHeight) - 49 + tileHeight, Graphics.TOP | Graphics.LEFT); //top
                                    }
                                    if (y == 0) {
                                        g.drawImage(Assets.borderMark, originX + (x * tileWidth) + 11, originY + (y * tileHeight) - 49 + tileHeight, Graphics.TOP | Graphics.LEFT); //top
                                    }
                                    if (x == 0) {
                                        g.drawImage(Assets.borderMark, originX + (x * tileWidth) + 3, originY + (y * tileHeight) - 37 + tileHeight, Graphics.TOP | Graphics.LEFT); // left
                                    }
                                    if (y == rows - 1) {
                                        g.drawImage(Assets.borderMark, originX + (x * tileWidth) + 13, originY + (y * tileHeight) - 28 + tileHeight, Graphics.TOP | Graphics.LEFT); // bottom
                                    }
                                    if (x == cols - 1) {
                                        g.drawImage(Assets.borderMark, originX + (x * tileWidth) + 23, originY + (y * tileHeight) - 37 + tileHeight, Graphics.TOP | Graphics.LEFT); // right
                                    }
                                }
                            } else {
                                if (y + 1 < rows && (grid[y + 1][x]) != lastTile) {
                                    g.drawImage(Assets.borderMark, originX + (x * tileWidth) + 13, originY + (y * tileHeight) - 28 + tileHeight, Graphics.TOP | Graphics.LEFT); // bottom
                                }
                                if (x + 1 < cols && (grid[y][x + 1]) != lastTile) {
                                    g.drawImage(Assets.borderMark, originX + (x * tileWidth) + 23, originY + (y * tileHeight) - 37 + tileHeight, Graphics.TOP | Graphics.LEFT); //right
                                }
                                if (x - 1 >= 0 && (grid[y][x - 1]) != lastTile) {
                                    g.drawImage(Assets.borderMark, originX + (x * tileWidth) + 3, originY + (y * tileHeight) - 37 + tileHeight, Graphics.TOP | Graphics.LEFT); //left
                                }
                                if (y - 1 >= 0 && (grid[y - 1][x]) != lastTile) {
                                    g.drawImage(Assets.borderMark, originX + (x * tileWidth) + 11, originY + (y * tileHeight) - 49 + tileHeight, Graphics.TOP | Graphics.LEFT); //top
                                }
                                if (y == 0) {
                                    g.drawImage(Assets.borderMark, originX + (x * tileWidth) + 11, originY + (y * tileHeight) - 49 + tileHeight, Graphics.TOP | Graphics.LEFT); //top
                                }
                                if (x == 0) {
                                    g.drawImage(Assets.borderMark, originX + (x * tileWidth) + 3, originY + (y * tileHeight) - 37 + tileHeight, Graphics.TOP | Graphics.LEFT); // left
                                }
                                if (y == rows - 1) {
                                    g.drawImage(Assets.borderMark, originX + (x * tileWidth) + 13, originY + (y * tileHeight) - 28 + tileHeight, Graphics.TOP | Graphics.LEFT); // bottom
                                }
                                if (x == cols - 1) {
                                    g.drawImage(Assets.borderMark, originX + (x * tileWidth) + 23, originY + (y * tileHeight) - 37 + tileHeight, Graphics.TOP | Graphics.LEFT); // right
                                }
                            }
                        } 
                    } // marked tile
                } // tile cols
            } // tile rows

            // blinkTick changes after drawing on every fourth paint, so, apart from the first
            // single paint, the outline shows and hides in runs of four paints; at the 100 ms tick
            // that is about 0.4 s each.
            if (frameTick % 4 == 0) {
                blinkTick++;
            }

            frameTick++;

            // Match levels rotate the spinner by hand, because MIDP Graphics cannot draw rotated
            // images: each source pixel is moved to (d + dx*cos + dy*sin, d + dy*cos - dx*sin) in
            // a square buffer with side m = 2d + 1, where d is the half-diagonal.
            if (level == 11 || level == 21 || level == 31 || level == 41 || level ==51) {

                // rotate the spinner image by the current angle
                int x = Assets.spinner.getWidth() / 2, y = Assets.spinner.getHeight() / 2;
                double angleInDegrees = rotation;

                Image inputImage = Assets.spinner;

                int w = inputImage.getWidth(), h = inputImage.getHeight();
                int[] rgbInput = new int[w * h];

                inputImage.getRGB(rgbInput, 0, w, 0, 0, w, h);
                double originDiagonalDistance = Math.sqrt(x * x + y * y);
                // Example: a 20x20 spinner has x = y = 10 and d of about 14.14, so m = 29; at
                // angle 0 the pixel (0,0) lands at (4,4).
                int m = (int) (2 * originDiagonalDistance + 1);
                int[] rgbOutput = new int[m * m];
                float sin = (float) Math.sin(angleInDegrees * Math.PI / 180);
                float cos = (float) Math.cos(angleInDegrees * Math.PI / 180);

                for (int i = 0; i < w; i++) {
                    for (int j = 0; j < h; j++) {
                        int xDelta = (int) (originDiagonalDistance + (i - x) * cos + (j - y) * sin);
                        int yDelta = (int) (originDiagonalDistance + (j - y) * cos - (i - x) * sin);
                        // Each pixel is written to its cell and to the cell on its right, which
                        // covers gaps left by truncating the rotated coordinates; cells never
                        // written stay 0 and are fully transparent, because createRGBImage is
                        // called with processAlpha true.
                        rgbOutput[yDelta * m + xDelta] = rgbInput[j * w + i];
                        rgbOutput[yDelta * m + xDelta + 1] = rgbInput[j * w + i];
                    }
                }

                spinImage = Image.createRGBImage(rgbOutput, m, m, true);
                // The angle grows without wrapping; sin and cos are periodic, so only the step of
                // 20 degrees per paint matters.
                rotation = rotation + 20;
                // One spinner sits on each side of the target cell, with the target marker drawn
                // over the target itself.
                g.drawImage(spinImage, originX + (targetCol - 1) * tileWidth - 5, targetRow * tileWidth + originY - 25, Graphics.TOP | Graphics.LEFT);
                g.drawImage(spinImage, originX + (targetCol + 1) * tileWidth - 5, targetRow * tileWidth + (originY - 25), Graphics.TOP | Graphics.LEFT);
                g.drawImage(Assets.targetMarker, originX + targetCol * tileWidth, targetRow * tileHeight + originY - 15, Graphics.TOP | Graphics.LEFT);


            }

            animTick = animTick + 45;
            // Button j is drawn at originX + 5 + j*(tileWidth + 2), bottom-aligned to the screen;
            // pointerReleased hit-tests the same positions.
            for (int k = 0; k < stripRows; k++) {
                for (int j = 0; j < stripCols; j++) {
                    g.drawImage(Assets.paletteButtons[j], originX + (j * tileWidth) + (j * 2) + 5, getHeight(), Graphics.LEFT | Graphics.BOTTOM);
                }

            }

            // refresh the marks across the whole board
            if (!finished && !gameOver) {
                // Runs while redraw is set, which startLevel sets, so the engine re-marks every
                // cell once after a level starts.
                if (redraw) {
                    for (int i = 0; i < rows; i++) {
                        for (int j = 0; j < cols; j++) {
                            engine.mark(grid[i][j], i, j);
                        }
                    }
                }
            }

            if (!showingMenu && !levelComplete) {
                g.drawImage(Assets.pauseButton, getWidth(), getHeight(), Graphics.RIGHT | Graphics.BOTTOM);
                redraw = false;
            }

            // HUD: level number at top left and remaining moves at top right.
            g.setColor(0x00000000);
            g.setFont(Strings.titleFont);
            g.drawString(Strings.levelLabel + " " + level, 10, 0, Graphics.TOP | Graphics.LEFT);
            g.drawString(Strings.movesLabel + " " + (movesLeft), getWidth(), 0, Graphics.TOP | Graphics.RIGHT);


            // The timer is stopped on every paint while the menu shows; resuming from the menu
            // restarts it.
            if (showingMenu) {
                stopTimer();
                
                g.drawImage(Assets.panelBackground, getWidth() / 2 - Assets.panelBackground.getWidth() / 2, getHeight() / 2 - Assets.panelBackground.getHeight() / 2, Graphics.LEFT | Graphics.TOP);


                g.drawImage(Assets.menuPanel, getWidth() / 2 - Assets.menuPanel.getWidth() / 2, getHeight() / 2 - Assets.menuPanel.getHeight() / 2, Graphics.LEFT | Graphics.TOP);
                g.setColor(87, 27, 126);
                for (int i = 0; i < 3; i++) {
                    // Menu button i is drawn at x = 35 + i*(width + 10), vertically centred, which
                    // is the same rectangle pointerReleased tests.
                    g.drawImage(Assets.menuButtons[i], ((Assets.menuButtons[0].getWidth()) * i) + 35 + (i * 10), getHeight() / 2 - Assets.menuButtons[0].getHeight() / 2, Graphics.LEFT | Graphics.TOP);
                }

                // ad banners
                AdBanner.layout(getWidth(), getHeight(), 10, getHeight() - Assets.footer.getHeight());
                AdBanner.setSlot(15557);
                AdBanner.paintTop(g);
                 AdBanner.paintBottom(g);

            }

            
            // The alert waits until the fifth paint after it is raised, so the last move is drawn
            // before the popup covers the board.
            if (showingAlert) {
                
                frameCounter++;

                if (frameCounter >= 5) 
                {

                stopTimer();

                g.setColor(255, 255, 255);

                // Popup image
                g.drawImage(Assets.popup, getWidth() / 2,
                            getHeight() / 2,
                            Graphics.VCENTER | Graphics.HCENTER);

                // Inner popup image
                g.drawImage(Assets.popupInner, getWidth() / 2,
                            getHeight() / 2,
                            Graphics.VCENTER | Graphics.HCENTER);

                g.setFont(Strings.titleFont);

                // Title
                g.drawString(Strings.noMovesTitle,
                             getWidth() / 2 - Strings.titleFont.stringWidth(Strings.noMovesTitle) / 2,
                             getHeight() / 2 - Assets.noMovesButtons[0].getHeight() / 2,
                             Graphics.TOP | Graphics.LEFT);

                
                // Two buttons at x = 20 + i*(width + 100), starting at height/2 + buttonHeight -
                // 15, which pointerReleased matches for the alert.
                for (int i = 0; i < 2; i++) {
                    g.drawImage(Assets.noMovesButtons[i],
                                20 + (Assets.noMovesButtons[1].getWidth() * i) + (i * 100),
                                getHeight() / 2 + (Assets.noMovesButtons[1].getHeight()) - 15,
                                Graphics.TOP | Graphics.LEFT);
                }
            }
            
            // ad banners
            AdBanner.layout(getWidth(), getHeight(), 10, getHeight() - Assets.footer.getHeight());
            // These banners are drawn only inside the alert branch; the menu draws its own above,
            // and level complete draws its own below.
            AdBanner.setSlot(15557);
                AdBanner.paintTop(g);
                AdBanner.paintBottom(g);


        }  else if (gameOver){
                // The game-over panel shows the final score with two buttons (submit, or back to
                // menu), using the same geometry as the alert buttons.
                stopTimer();
                g.setColor(255, 255, 255);
               
                /** Drawing the popup-image **/
                g.drawImage(Assets.popup, getWidth() / 2, getHeight() / 2, Graphics.VCENTER | Graphics.HCENTER);
                g.drawImage(Assets.popupInner, getWidth() / 2, getHeight() / 2 - 30, Graphics.VCENTER | Graphics.HCENTER);
                g.setFont(Strings.titleFont);
                g.drawString(Strings.gameOverTitle,
                        getWidth() / 2 - Strings.titleFont.stringWidth(Strings.gameOverTitle) / 2, getHeight() / 2 - Assets.gameOverButtons[0].getHeight(),
                        Graphics.TOP | Graphics.LEFT);



                g.setFont(Strings.titleFont);
                g.drawString(Strings.scoreLabel + " " + totalScore,
                        getWidth() / 2 - Strings.titleFont.stringWidth(Strings.scoreLabel + totalScore) / 2, getHeight() / 2 - Assets.gameOverButtons[0].getHeight() / 2,
                        Graphics.TOP | Graphics.LEFT);
                for (int k = 0; k < 2; k++) {
                    g.drawImage(Assets.gameOverButtons[k], 20 + (Assets.gameOverButtons[1].getWidth() * k) + (k * 100), getHeight() / 2 + (Assets.gameOverButtons[1].getHeight()) - 15, Graphics.TOP | Graphics.LEFT);
                }

                
            } else if (levelComplete) {
                
                // Drawing the popup-image
                frameCounter++;
                // The panel is held back for ten paints so the completed board stays visible
                // first; drawLevelCompleteOverlay draws the three-button row that pointerReleased
                // tests.
                if (frameCounter > 10) {
                    drawLevelCompleteOverlay(g, 
                        	Strings.levelCompleteTitle,
                        Strings.levelLabel + " " + level, Strings.scoreLabel
                        		+ " " + totalScore, "");

                    stopTimer();
                    AdBanner.layout(getWidth(), getHeight(), 10, getHeight() - Assets.footer.getHeight());
                    AdBanner.setSlot(15557);
                    AdBanner.paintTop(g);
                    AdBanner.paintBottom(g);
                }
                return;
            } else if (finished) {
                frameCounter++;
                if (frameCounter > 10) {
                    // The arguments are shifted against the parameter names: the score goes in the
                    // level line, the finished message in the score line, and the lives line is
                    // empty.
                    drawFinishedOverlay(g, Strings.finishedTitle,
                            Strings.scoreLabel + " "
                            + totalScore, Strings.finishedMessage, "");
                    stopTimer();
                }
            }
        } catch (RuntimeException e) {
            System.out.println("error in paint()............");
            e.printStackTrace();
        }

    }

    /**
     * Handles only taps on the ad banners. While the menu, alert or level-complete panel is up, a
     * tap in the top band (y between 10 and 10 + the top banner height) or in the bottom band just
     * above the footer activates that banner and deactivates the other. In play, only the bottom
     * band counts. pointerReleased then acts on the banner.
     */
    protected final void pointerPressed(int x, int y) {
        if(showingAlert || gameOver || showingMenu || levelComplete) {
            
            // && binds first, so this reads (menu and not game over) or alert or level complete;
            // on the game-over screen alone the tap is consumed without touching any banner.
            if (showingMenu && !gameOver || showingAlert || levelComplete) {
                if(y>10 && y<10+AdBanner.topHeight()){
                    if(AdBanner.isTopTappable()) {
                        AdBanner.setTopActive(true);
                        AdBanner.setBottomActive(false);
                    }
                } else if(y>getHeight() - (AdBanner.bottomHeight()+Assets.footer.getHeight()) && y<getHeight() - Assets.footer.getHeight()) {
                    if(AdBanner.isBottomTappable()) {
                        AdBanner.setBottomActive(true);
                        AdBanner.setTopActive(false);
                    }
                }
                repaint();
            }
 
            return;
        }
        if ((y > getHeight() - (AdBanner.bottomHeight() + Assets.footer.getHeight())) && (y < getHeight() - Assets.footer.getHeight())) {
        System.out.println("Bottom ads==========================================");
            if (AdBanner.isBottomTappable()) {
                AdBanner.setBottomActive(true);
                AdBanner.setTopActive(false);
        }
    }
        repaint();
    }

    /**
     * Acts on a finished tap according to state: the pause button opens the menu, each overlay
     * tests its own button row, and in play a palette press fills the region, updates the score
     * and may end the level. Any pending bottom-banner click is handled at the end.
     */
    protected final void pointerReleased(int x, int y) {

         
        // The pause button is the bottom-right square the size of Assets.pauseButton; it works
        // only when no alert, game-over, level-complete or finished state is set.
        if (!finished && !showingAlert && !gameOver && !levelComplete && x > getWidth() - Assets.pauseButton.getWidth()
                && x < getWidth() && y > getHeight() - Assets.pauseButton.getHeight() && y < getHeight()) {

            showingMenu = true;

        } else if (showingMenu) 	// if menu
        {
            // i keeps the index of the hit button after break; with no hit k stays 0, and the
            // switch is skipped even though i ends at 3.
            int i;
            int k = 0;
            for (i = 0; i < 3; i++) {
                if ((x > (Assets.menuButtons[0].getWidth() * i) + 35 + (i * 10)) && x < ((Assets.menuButtons[0].getWidth() * i) + 35 + (i * 10)) + Assets.menuButtons[0].getWidth()
                        && ((y > getHeight() / 2 - Assets.menuButtons[0].getHeight() / 2)) && y < getHeight() / 2 - Assets.menuButtons[0].getHeight() / 2 + Assets.menuButtons[0].getHeight()) {
                    k = 1;
                    break;
                }
            }

            if (k != 0) {
                // 0 resumes; 1 restarts the level; 2 restarts the level and then runs leaveLevel.
                switch (i) {
                    case 0:
                        startTimer();
                        showingMenu = false;

                        break;
                    case 1:
                        startLevel();

                        break;
                    case 2:
                        // startLevel clears every flag and restarts the timer before leaveLevel
                        // runs; leaveLevel then either returns to the menu or, if totalScore is
                        // over 1000, shows game over.
                        startLevel();
                        leaveLevel();
                        break;
                }
            }
            // A clicked top banner is handled and deactivated; unless the bottom banner was
            // clicked, both are then deactivated.
            if (AdBanner.topClicked) {
                System.out.println("top ad selectedd=====================");
                AdBanner.onTopTap();
                AdBanner.setTopActive(false);
                repaint();
            }
            if (AdBanner.bottomClicked) {
                AdBanner.onBottomTap();
                AdBanner.setBottomActive(false);
                repaint();
            } else {
                AdBanner.setTopActive(false);
                AdBanner.setBottomActive(false);
            }
        } else if (gameOver) {
            // The hit rectangles are 20 + d*(width + 100) wide-wise, starting at height/2 +
            // buttonHeight - 15, which is where paint places the game-over buttons.
            int d;
            int k = 0;
            for (d = 0; d < 2; d++) {
                if ((x > (Assets.gameOverButtons[0].getWidth() * d) + 20 + (d * 100)) && x < ((Assets.gameOverButtons[0].getWidth() * d) + 20 + (d * 100))
                        + Assets.gameOverButtons[0].getWidth() && ((y > getHeight() / 2 + Assets.gameOverButtons[0].getHeight() - 15))
                        && y < (getHeight() / 2 + Assets.gameOverButtons[0].getHeight() - 15) + Assets.gameOverButtons[0].getHeight()) {
                    k = 1;
                    break;
                }
            }
            if (k != 0) {
                switch (d) {
                    case 0:
                    // submit the final score
                    scoreStore.submit(totalScore);
                    gameOver = false;
                        totalScore = 0;
                    showingMenu = false;

                        break;
                    case 1:
                        totalScore = 0;
                        host.controller.returnToMenu();
                        gameOver = false;
                        break;
                }
            }
        } else if (showingAlert) {
            // Both alert buttons restart the current level; the second also leaves it afterwards.
            int j;
            int k = 0;
            for (j = 0; j < 2; j++) {
                if ((x > (Assets.noMovesButtons[0].getWidth() * j) + 20 + (j * 100)) && x < ((Assets.noMovesButtons[0].getWidth() * j) + 20 + (j * 100)) + Assets.noMovesButtons[0].getWidth()
                        && ((y > getHeight() / 2 + Assets.noMovesButtons[0].getHeight() - 15)) && y < (getHeight() / 2 + Assets.noMovesButtons[0].getHeight() - 15) + Assets.noMovesButtons[0].getHeight()) {
                    k = 1;
                    break;
                }
            }
            if (k != 0) {
                switch (j) {
                    case 0:
                        startLevel();
                        break;
                    case 1:
                        startLevel();
                        leaveLevel();
                        break;
                }
            }
            if (AdBanner.topClicked) {
                System.out.println("top ad selectedd=====================");
                AdBanner.onTopTap();
                AdBanner.setTopActive(false);
                repaint();
            }
            if (AdBanner.bottomClicked) {
                AdBanner.onBottomTap();
                AdBanner.setBottomActive(false);
                repaint();
            } else {
                AdBanner.setTopActive(false);
                AdBanner.setBottomActive(false);
            }
        } else if (levelComplete) {
            int j;
            int k = 0;
            for (j = 0; j < 3; j++) {
                // The level-complete row is laid out at x = 20 + j*(width + 25), between height/2
                // + buttonHeight and height/2 + 2*buttonHeight. This is the layout
                // drawLevelCompleteOverlay draws.
                if ((x > (Assets.levelCompleteButtons[0].getWidth() * j) + 20 + (j * 25)) && x < ((Assets.levelCompleteButtons[0].getWidth() * j) + 20 + (j * 25)) + Assets.levelCompleteButtons[0].getWidth()
                        && ((y > getHeight() / 2 + Assets.levelCompleteButtons[0].getHeight())) && y < getHeight() / 2 + Assets.levelCompleteButtons[0].getHeight() + Assets.levelCompleteButtons[0].getHeight()) {
                    k = 1;
                    break;
                }
            }
            if (k != 0) {
                switch (j) {
                    case 0:
                        // Next level: level is at most 59 here because level 60 sets finished
                        // instead of levelComplete, so level - 1 stays inside the 60-entry unlock
                        // array.
                        level = level + 1;
                        PatternTables.loadStage(level);
                        levelUnlocked[level - 1] = true;

                        saveLevel(level);
                        startLevel();
                        break;
                    case 1:
                        // Replay: this level's bonus is taken back and the next level is unlocked
                        // at index level (1-based level + 1). Example: replaying level 5 unlocks
                        // index 5, which is level 6.
                        totalScore = totalScore - bonus;

                        levelUnlocked[level] = true;
                        saveLevel(level);
                        startLevel();
                        break;
                    case 2:
                        startLevel();
                        leaveLevel();
                        levelUnlocked[level] = true;
                        saveLevel(level);
                        break;
                }
            }
            if (AdBanner.topClicked) {
                System.out.println("top ad selectedd=====================");
                AdBanner.onTopTap();
                AdBanner.setTopActive(false);
                repaint();
            }
            if (AdBanner.bottomClicked) {
                AdBanner.onBottomTap();
                AdBanner.setBottomActive(false);
                repaint();
            } else {
                AdBanner.setTopActive(false);
                AdBanner.setBottomActive(false);
            }
        } else if (finished) {
            int i;
            int k = 0;
            for (i = 0; i < 2; i++) {
                if ((x > (Assets.gameOverButtons[0].getWidth() * i) + 20 + (i * 100)) && x < ((Assets.gameOverButtons[0].getWidth() * i) + 20 + (i * 100)) + Assets.gameOverButtons[0].getWidth()
                        && ((y > getHeight() / 2 + Assets.gameOverButtons[0].getHeight() - 15)) && y < (getHeight() / 2 + Assets.gameOverButtons[0].getHeight() - 15) + Assets.gameOverButtons[0].getHeight()) {
                    k = 1;
                    break;
                }
            }
            if (k != 0) // if clicked inside rectangle
            {
                switch (i) {
                    case 0:
                        level = 1;
                        totalScore = 0;
                        startLevel();
                        break;
                    case 1:
                        leaveLevel();
                        break;
                }
            }
        } else if (!levelComplete && !finished && !showingMenu && !showingAlert && !gameOver) {
            int i;

            // Buttons are tileWidth wide with a 2-pixel gap and the bounds are strict, so at most
            // one button matches even though the loop does not break; the hit band is the bottom
            // tileWidth pixels of the screen.
            for (i = 0; i < stripCols; i++) {
                if (x > originX + 5 + (i * 2) + (i * tileWidth) && x < (originX + 5 + (i * 2) + (i * tileWidth)) + tileWidth
                        && ((y > getHeight() - tileWidth)) && y < getHeight()) {
                    selected = i;
                    pressCount++;
                    // From now on paint stops marking the cursor cell; the first press marks it
                    // below instead.
                    allowCursor = false;
                    System.out.println("index :" + selected);
                    // Choosing the region's start colour is free, but pressCount and moveCount
                    // still count the press.
                    if (selected != startTile) {
                        movesLeft--;
                    }

                    // On the first press the start cell is marked and its border computed here,
                    // because markBorders has not run yet and fillMarked works only on border
                    // cells.
                    if (moveCount == 0) {
                        engine.mark(grid[cursorY][cursorX], cursorY, cursorX); // mark the starting tile
                        markBorders();

                    }
                    moveCount++;
                    // prevCount is taken before the fill, so delta is only the growth caused by
                    // this press.
                    prevCount = engine.filled;

                    fillMarked(); // do flooding and refresh space left for next flood.

                    delta = engine.filled - prevCount;

                    // The multiplier is (delta + 1) / 2 for delta 1..10. For delta above 10 it
                    // stays at 5.5.
                    if (delta == 0) {
                        multiplier = 0;
                    } else if (delta == 1) {
                        multiplier = 1;
                    } else if (delta == 2) {
                        multiplier = 1.5;
                    } else if (delta == 3) {
                        multiplier = 2;
                    } else if (delta == 4) {
                        multiplier = 2.5;
                    } else if (delta == 5) {
                        multiplier = 3;
                    } else if (delta == 6) {
                        multiplier = 3.5;
                    } else if (delta == 7) {
                        multiplier = 4;
                    } else if (delta == 8) {
                        multiplier = 4.5;
                    } else if (delta == 9) {
                        multiplier = 5;
                    } else if (delta >= 10) {
                        multiplier = 5.5;
                    }

                    // For delta 0..10 this is delta*(delta+1)/2, always a whole number. Above 10
                    // it is 5.5*delta, and the cast drops the half of an odd delta. Example:
                    // delta 4 gives 2.5*4 = 10.
                    gain = multiplier * delta;

                    // The truncated gain is added. Example: a press that grows the region by 4
                    // cells adds 10, and one that grows it by 11 adds (int) 60.5 = 60.
                    bonusAccum = bonusAccum + (int) gain;

                    // Marks are cleared and rebuilt against the new colour, so the next fill
                    // starts from the region's current border and not a stale one.
                    clearMarks();
                    markBorders();

                    // The level ends when every one of the rows*cols cells is in the region. The
                    // bonus is movesLeft*100 + bonusAccum + lastDelta*10. Example: 3 moves left,
                    // 45 accumulated and 6 cells on the final press give 300 + 45 + 60 = 405.
                    if (engine.filled == rows * cols) // all tiles if
                    {
                        lastDelta = delta;
                        bonus = 0;
                       
                        if ((level >= 1) && (level <= 60)) {
                            bonus = movesLeft * 100 + bonusAccum + (lastDelta * 10);
                        } 
                       
                        totalScore = totalScore + bonus;
                        if (level == 60) {
                            finished = true;
                        } else {
                            levelComplete = true;
                        }
                    }  // all tiles if
                    // The alert is raised only if the last move left the board unfilled; a board
                    // filled on the final move counts as complete.
                    if (movesLeft == 0) {
                        if (engine.filled < rows * cols) {
                            showingAlert = true;
                        }
                    }

                    // lastTile becomes the new colour, so paint outlines the region against it.
                    lastTile = selected;
                } // strip clicked if
            } // strip loop

        }
        // Runs in every state, after the branch above, for a bottom banner activated by
        // pointerPressed.
        if (AdBanner.bottomClicked) {
            AdBanner.onBottomTap();
            AdBanner.setBottomActive(false);
        }
    }

    /**
     * Spreads the chosen colour: each region cell marked as a border cell (flag 10 and mark 5) is
     * passed to engine.mark with selected. The k loop runs its body once, for k == selected, so a
     * selected outside 0 to stripCols-1 does nothing; how far each call spreads is up to
     * TileBoard.
     */
    private void fillMarked() {

        int y, x, k;

        for (k = 0; k < stripCols; k++) {
            if (selected == k) {
                for (y = 0; y < rows; y++) {
                    for (x = 0; x < cols; x++) {
                        if ((engine.flags[y][x]) == 10 && marks[y][x] == 5) {
                            engine.mark(selected, y, x);
                        }
                    }
                }
            } // selected index if
        } // palette stripes cols
    }

    /**
     * Sets marks to 5 on each region cell that has at least one in-board neighbour whose colour
     * differs from selected; board edges alone never mark a cell. Marks are only ever set here and
     * never cleared, so callers clear them first. Example: with selected 2, a region cell at (0,0)
     * whose right neighbour is 2 and lower neighbour is 3 is marked because of the lower one.
     */
    private void markBorders() {
        int y, x;

        for (y = 0; y < rows; y++) {
            for (x = 0; x < cols; x++) {
                if (engine.flags[y][x] == 10) {
                    if (y - 1 >= 0) {
                        if (grid[y - 1][x] != selected) { // top

                            marks[y][x] = 5;

                        }
                    }
                    if (y + 1 <= rows - 1) {
                        if (grid[y + 1][x] != selected) { // bottom
                            marks[y][x] = 5;
                        }
                    }
                    if (x - 1 >= 0) {
                        if (grid[y][x - 1] != selected) { // left
                            marks[y][x] = 5;
                        }

                    }
                    if (x + 1 <= cols - 1) {
                        if (grid[y][x + 1] != selected) { // right
                            marks[y][x] = 5;
                        }
                    }
                } // tile marked if
            }
        }
    }

    /**
     * Sets every entry of marks to 0 before markBorders rebuilds them.
     */
    private void clearMarks() {

        int y, x;
        for (y = 0; y < rows; y++) {
            for (x = 0; x < cols; x++) {
                marks[y][x] = 0;
            }
        }
    }

    /**
     * Draws the level-complete panel. Text lines are spaced by the lineFont height around a block
     * six lines tall centred on the screen: message one line above the offset, then level, score
     * and lives text. Example: height 320 and a 16-pixel line give offset 160 - 48 = 112, so the
     * lines sit at 96, 112, 128 and 144. The three buttons sit at 20 + w*(width + 25), starting at
     * height/2 + buttonHeight, which matches the hit test in pointerReleased.
     */
    private void drawLevelCompleteOverlay(Graphics g, String message,
			String levelText, String scoreText, String livesText) {

		int lineCount = 6;
		int itemHeight = Strings.lineFont.getHeight();
		int totalHeight = lineCount * itemHeight;
		int verticalOffset = (getHeight() / 2) - (totalHeight / 2);

		// Background popup
		g.setColor(0xffffff);
		g.drawImage(Assets.panelBackground, getWidth() / 2, getHeight() / 2,
				Graphics.VCENTER | Graphics.HCENTER);
		g.drawImage(Assets.popupInner, getWidth() / 2, getHeight() / 2 - 30,
				Graphics.VCENTER | Graphics.HCENTER);

		// Lives text
                g.setFont(Strings.textFont);
                g.setColor(255, 255, 255);
        g.drawString(livesText, getWidth() / 2
                - Strings.textFont.stringWidth(livesText) / 2, verticalOffset
                + 2 * itemHeight, Graphics.TOP | Graphics.LEFT);

		// Score text
		g.drawString(scoreText, getWidth() / 2
				- Strings.textFont.stringWidth(scoreText) / 2, verticalOffset
				+ itemHeight, Graphics.TOP | Graphics.LEFT);

		// Level text
		g.drawString(levelText,
				getWidth() / 2 - Strings.textFont.stringWidth(levelText) / 2,
				verticalOffset,
				Graphics.TOP | Graphics.LEFT);

		// Message
                g.setFont(Strings.titleFont);
		g.drawString(message, getWidth() / 2 - Strings.titleFont.stringWidth(message) / 2,
				verticalOffset - itemHeight, Graphics.TOP | Graphics.LEFT);

		// Buttons
                
		for (int w = 0; w < 3; w++) {
			g.drawImage(Assets.levelCompleteButtons[w], 20 + (Assets.levelCompleteButtons[0].getWidth() * w) + ((w * 25)),
					getHeight() / 2 + (Assets.levelCompleteButtons[0].getHeight()), Graphics.TOP | Graphics.LEFT);
		}

		g.setColor(0xff0000);
		// Sets text color to white
		g.setColor(0xffffff);
	}

	/**
	 * End-of-game panel, laid out like drawLevelCompleteOverlay but with the two-button row.
	 * Drawing errors are caught and logged here.
	 */
	private void drawFinishedOverlay(Graphics g, String message,
			String levelText, String scoreText, String livesText) {

		// The button row reuses the game-over geometry, so the finished branch of pointerReleased
		// tests the same rectangles as the game-over one.
		try {
			int lineCount = 6;
			int itemHeight = Strings.lineFont.getHeight();
			int totalHeight = lineCount * itemHeight;
			int verticalOffset = (getHeight() / 2) - (totalHeight / 2);

			// Background popup
			g.setColor(0xffffff);
			g.drawImage(Assets.panelBackground, getWidth() / 2, getHeight() / 2,
					Graphics.VCENTER | Graphics.HCENTER);
			g.drawImage(Assets.popupInner, getWidth() / 2, getHeight() / 2 - 30,
					Graphics.VCENTER | Graphics.HCENTER);

			// Lives text
                        g.setFont(Strings.textFont);
                        g.setColor(255, 255, 255);
			g.drawString(livesText, getWidth() / 2
					- Strings.textFont.stringWidth(livesText) / 2, verticalOffset
					+ 2 * itemHeight, Graphics.TOP | Graphics.LEFT);

			// Score text
			g.drawString(scoreText, getWidth() / 2
					- Strings.textFont.stringWidth(scoreText) / 2, verticalOffset
					+ itemHeight, Graphics.TOP
					| Graphics.LEFT);

			// Level text
			g.drawString(levelText,
					getWidth() / 2 - Strings.textFont.stringWidth(levelText) / 2,
					verticalOffset,
					Graphics.TOP | Graphics.LEFT);

			// Message
                        g.setFont(Strings.titleFont);
			g.drawString(message, getWidth() / 2
					- Strings.titleFont.stringWidth(message) / 2, verticalOffset
					- itemHeight, Graphics.TOP | Graphics.LEFT);

			// Buttons
			for (int j = 0; j < 2; j++) {
				g.drawImage(Assets.gameOverButtons[j],
						20 + (Assets.gameOverButtons[1].getWidth() * j) + (j * 100),
						getHeight() / 2 + (Assets.gameOverButtons[1].getHeight()) - 15,
						Graphics.TOP | Graphics.LEFT);
			}
          
			g.setColor(0xff0000);
			// Sets text color to white


			g.setColor(0xffffff);

		} catch (RuntimeException ee) {
			System.out.println("error in alerttt......................");
			ee.printStackTrace();
		}
	}


    /**
     * Passes the level number and the shared unlock array to the host's progress store on every
     * call.
     */
    private void saveLevel(int i) {
        host.controller.progress.write(true, i, levelUnlocked);
    }

    /**
     * Leaves the current level. When totalScore is over 1000 it switches to the game-over screen
     * so the score can be submitted, and keeps the score. Otherwise it clears the overlay flags,
     * zeroes the score and returns to the menu.
     */
    private void leaveLevel() {
        levelComplete = false;
        // a high enough score goes to the game-over screen first
        if (totalScore > 1000) {
            gameOver = true;
            showingMenu = false;
            levelComplete = false;
            return;
        }
        gameOver = false;
        
        showingMenu = false;
        System.gc();
        levelComplete = false;
                totalScore = 0;
        host.controller.returnToMenu();

    }


    /**
     * Creates and schedules a timer only when none is running, so repeated calls never stack tick
     * tasks; the first tick comes 100 ms after the call and then every 100 ms.
     */
    private void startTimer() {
        if (timer == null) {
            timer = new Timer();
            // schedule a task to evaluate every 100 ms (0.1 seconds)
            timer.schedule(new TickTask(this, this), 100, 100);
        }
    }

    /**
     * A cancelled java.util.Timer cannot schedule again, so the field is nulled to let startTimer
     * build a fresh one.
     */
    public final void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Stops ticking while the canvas is hidden.
     */
    protected final void hideNotify() {
        stopTimer();
        super.hideNotify();
    }

    /**
     * Restarts ticking when the canvas returns; an overlay's paint stops the timer again if one is
     * showing.
     */
    protected final void showNotify() {
        startTimer();
        super.showNotify();
    }

    /**
     * Counts ticks and periodically requests fresh ads.
     */
    public final void tickAds() {
        // An ad refresh is requested on call 300 and on every 300th call after it; the > 50 test
        // excludes none of those.
        adCounter++;
        if(adCounter>50 && adCounter%300==0) {
            System.out.println("---In Game Requesting for updated Ads----");
            AdBanner.refresh();
        }
    }
}
