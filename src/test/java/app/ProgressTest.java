/*
 * Checks saved progress and the best-score store through the running game, reading saved data back
 * with fresh LevelData objects. The tests share one emulator and run in name order, so each starts
 * from the state the one before left: a first-run store, then level 2 unlocked, then scores
 * submitted.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.List;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** Runs in order on one emulator: the first test sees the record store as a first run does. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ProgressTest {

    static final int[] LEVEL_2_WIN = {4, 1, 3, 4, 2, 3, 0, 1, 5};

    @Test
    public void a_firstRunUnlocksOnlyLevelOne() throws Exception {
        Emulator.start();
        // Constructing LevelData rereads the store and refills the shared unlock flags in place,
        // so the asserts check what was saved and not only what is in memory.
        LevelData saved = new LevelData(null);
        assertEquals(1, saved.level);
        assertTrue(LevelData.unlockedLevels[0]);
        for (int i = 1; i < 60; i++) {
            assertFalse(LevelData.unlockedLevels[i]);
        }
        assertEquals(1, ((List) Emulator.current()).size());
    }

    @Test
    public void b_clearingLevelOneAndPressingNextSavesLevelTwoUnlocked() throws Exception {
        Emulator.start();
        Emulator.choose(1);
        Emulator.play(PlayTest.LEVEL_1_WIN);
        Emulator.waitFor("Level Complete");
        Emulator.tap(45, 205);

        LevelData saved = new LevelData(null);
        assertEquals(2, saved.level);
        assertTrue(LevelData.unlockedLevels[1]);
        assertFalse(LevelData.unlockedLevels[2]);

        // The pause button followed by the pause menu's leave button reopens the level menu, which
        // now lists two levels and selects the saved level 2.
        Emulator.tap(220, 307);
        Emulator.tap(180, 160);
        List menu = (List) Emulator.shown(List.class);
        assertEquals(2, menu.size());
        assertEquals("Level 2", menu.getString(menu.getSelectedIndex()));
    }

    @Test
    public void c_submittedScoreIsShownWithTheBestWhichALowerScoreLeaves() throws Exception {
        // Both runs also clear level 2. The first score becomes the best, and the lower second
        // score leaves the best at 1118.
        assertEquals("Score 1118\nBest 1118", submitAfter(PlayTest.LEVEL_1_WIN));
        assertEquals("Score 1038\nBest 1118", submitAfter(new int[] {5, 3, 4, 1, 2, 0}));
    }

    /** Clears level 1 with the given moves and level 2, leaves, and submits from game over. */
    private static String submitAfter(int[] levelOne) throws Exception {
        MainApp app = Emulator.start();
        Emulator.choose(1);
        Emulator.play(levelOne);
        Emulator.waitFor("Level Complete");
        Emulator.tap(45, 205);
        Emulator.play(LEVEL_2_WIN);
        Emulator.waitFor("Level Complete");
        Emulator.tap(195, 205);
        Emulator.waitFor("Game Over");

        // The left game-over button submits the score. Dismissing the Alert must bring back the
        // board.
        Emulator.tap(45, 190);
        Alert alert = (Alert) Emulator.shown(Alert.class);
        Emulator.access().commandAction(Alert.DISMISS_COMMAND, alert);
        assertEquals(app.controller.board, Emulator.shown(BoardCanvas.class));
        return alert.getString();
    }
}
