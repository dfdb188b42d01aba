/*
 * Starts the game and checks the level menu, the first drawing of the board and the pause menu's
 * three buttons. The board is painted into the recording Screen, so the asserts see the strings
 * and images that were drawn, not pixels.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.List;

import org.junit.Test;

public class StartTest {

    @Test
    public void startShowsLevelMenuAndChoosingLevelOneShowsTheBoard() throws Exception {
        MainApp app = Emulator.start();
        List menu = (List) Emulator.current();
        assertEquals("Level 1", menu.getString(menu.getSelectedIndex()));

        Emulator.choose(1);
        assertSame(app.controller.board, Emulator.current());
        Emulator.Screen screen = Emulator.screen();
        assertTrue(screen.shows("Level 1"));
        assertTrue(screen.shows("Moves 7"));
        for (int i = 0; i < 6; i++) {
            assertTrue(screen.drew(Assets.tiles[i]));
            assertTrue(screen.drew(Assets.paletteButtons[i]));
        }
        assertTrue(screen.drew(Assets.pauseButton));
    }

    @Test
    public void pauseMenuResumesRestartsAndLeaves() throws Exception {
        Emulator.start();
        Emulator.choose(1);
        // One move is made first, so each pause action shows in the Moves count: 6 after resuming
        // keeps the move, and 7 after restarting undoes it.
        Emulator.play(new int[] {5});

        // The tap at (220, 307) opens the pause menu, whose buttons are tapped at x 60, 120 and
        // 180 on y 160.
        Emulator.tap(220, 307);
        assertTrue(Emulator.screen().drew(Assets.menuButtons[2]));
        Emulator.tap(60, 160);
        Emulator.Screen screen = Emulator.screen();
        assertFalse(screen.drew(Assets.menuButtons[0]));
        assertTrue(screen.shows("Moves 6"));

        Emulator.tap(220, 307);
        Emulator.tap(120, 160);
        screen = Emulator.screen();
        assertFalse(screen.drew(Assets.menuButtons[0]));
        assertTrue(screen.shows("Moves 7"));

        Emulator.tap(220, 307);
        Emulator.tap(180, 160);
        assertTrue(Emulator.shown(List.class) instanceof List);
    }
}
