/*
 * Checks the two buttons of the panel shown after level 60 is cleared: the left one restarts level
 * 1 with the score cleared, and the right one returns to the level menu.
 */
package app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.List;

import org.junit.Test;

public class FinishedPanelTest {

    static final int[] LEVEL_60_WIN = {2, 0, 3, 4, 2, 5, 1, 0, 4, 3, 2};

    /**
     * Unlocks level 60, wins it with LEVEL_60_WIN and waits for the final title. The taps at y 190
     * then hit that panel's buttons.
     */
    private static void clearLevelSixty() throws Exception {
        Emulator.start();
        Emulator.unlock(60);
        Emulator.choose(60);
        Emulator.play(LEVEL_60_WIN);
        Emulator.waitFor("All Levels Done");
    }

    @Test
    public void leftButtonStartsLevelOneWithTheScoreCleared() throws Exception {
        clearLevelSixty();
        Emulator.tap(45, 190);
        Emulator.Screen screen = Emulator.screen();
        assertTrue(screen.shows("Level 1"));
        assertTrue(screen.shows("Moves 7"));
        assertFalse(screen.shows("All Levels Done"));

        // Score 577 matches a fresh level-1 win, so no points from level 60 were carried over.
        Emulator.play(PlayTest.LEVEL_1_WIN);
        assertTrue(Emulator.waitFor("Level Complete").shows("Score 577"));
        Emulator.tap(195, 205); // Menu, which leaves with the score cleared for the next test
    }

    @Test
    public void rightButtonLeavesForTheLevelMenu() throws Exception {
        clearLevelSixty();
        Emulator.tap(195, 190);
        assertTrue(Emulator.shown(List.class) instanceof List);
    }
}
