package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.List;

import org.junit.Test;

public class PlayTest {

    /** Clears level 1 with two moves left: colour 0 is the start cell's own, so it is free. */
    static final int[] LEVEL_1_WIN = {5, 3, 0, 1, 2, 4};

    @Test
    public void floodingLevelOneToTheEndShowsTheScoreAndNextStartsLevelTwo() throws Exception {
        Emulator.start();
        Emulator.choose(1);

        Emulator.play(new int[] {5});
        for (int y = 0; y < 4; y++) {
            for (int x = 0; x < 4; x++) {
                assertEquals(y < 2 || x < 2 ? 5 : 3, BoardCanvas.grid[y][x]);
            }
        }
        assertEquals(5, BoardCanvas.grid[3][6]);
        assertEquals(4, BoardCanvas.grid[3][7]);
        assertTrue(Emulator.screen().shows("Moves 6"));

        Emulator.play(new int[] {3, 0});
        assertTrue(Emulator.screen().shows("Moves 5"));

        Emulator.play(new int[] {1, 2, 4});
        Emulator.Screen screen = Emulator.waitFor("Level Complete");
        // 2 moves left x 100, plus the bonus of each gain, plus 10 x the last gain
        assertTrue(screen.shows("Score 577"));

        Emulator.tap(45, 205);
        screen = Emulator.screen();
        assertTrue(screen.shows("Level 2"));
        assertTrue(screen.shows("Moves 10"));
        assertFalse(screen.shows("Level Complete"));
        Emulator.tap(220, 307);
        Emulator.tap(180, 160); // leaves for the menu, which clears the score for the next test
    }

    @Test
    public void levelWithEmptyCellsIsDrawnAndCanBeWon() throws Exception {
        Emulator.start();
        Emulator.unlock(13);
        Emulator.choose(13);
        assertTrue(Emulator.screen().shows("Moves 12"));

        Emulator.play(new int[] {3, 4, 5, 0, 3, 5, 1, 2, 3, 0, 4});
        Emulator.waitFor("Level Complete");
        Emulator.tap(195, 205); // Menu, which clears the score for the next test
    }

    @Test
    public void matchLevelDrawsTheTargetMarkerOverItsUndrawnTargetCell() throws Exception {
        Emulator.start();
        Emulator.unlock(11);
        Emulator.choose(11);
        // The target is row 0, column 5: the board's left edge at 16 plus five 26 px tiles.
        assertEquals(16 + 5 * 26, Emulator.screen().leftOf(Assets.targetMarker));
    }

    @Test
    public void lastMoveWithoutFillingShowsNoMovesPopupWhoseButtonsRetryOrLeave() throws Exception {
        Emulator.start();
        Emulator.choose(1);
        int[] wasted = {1, 1, 1, 1, 1, 1, 1};

        Emulator.play(wasted);
        Emulator.waitFor("No Moves Left");
        Emulator.tap(45, 190);
        Emulator.Screen screen = Emulator.screen();
        assertTrue(screen.shows("Moves 7"));
        assertFalse(screen.shows("No Moves Left"));

        Emulator.play(wasted);
        Emulator.waitFor("No Moves Left");
        Emulator.tap(195, 190);
        assertTrue(Emulator.shown(List.class) instanceof List);
    }
}
