/*
 * Drives TileBoard directly on hand-built 8 by 8 layouts copied into the shared BoardCanvas grid,
 * then checks which cells hold flag 10, the value of filled and the grid's colours. flagged writes
 * the region as row-column pairs in reading order, so an expected region can be compared as a
 * string.
 */
package app;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

public class TileBoardTest {

    private BoardCanvas board;

    @Before
    public void setUp() throws Exception {
        // the board of the running game, left on the level menu so nothing else paints it
        board = Emulator.start().controller.board;
    }

    private TileBoard engineOn(int[][] layout) {
        // emptyCount is recounted from the layout because mark adds it to filled, and a count left
        // over from a level would skew every filled value.
        board.emptyCount = 0;
        for (int y = 0; y < 8; y++) {
            for (int x = 0; x < 8; x++) {
                BoardCanvas.grid[y][x] = layout[y][x];
                if (layout[y][x] == -1) {
                    board.emptyCount++;
                }
            }
        }
        TileBoard engine = new TileBoard(board);
        engine.init(8, 8);
        return engine;
    }

    private static int[][] filledWith(int colour) {
        int[][] layout = new int[8][8];
        for (int y = 0; y < 8; y++) {
            for (int x = 0; x < 8; x++) {
                layout[y][x] = colour;
            }
        }
        return layout;
    }

    private static String flagged(TileBoard engine) {
        StringBuffer cells = new StringBuffer();
        for (int y = 0; y < 8; y++) {
            for (int x = 0; x < 8; x++) {
                // Each pair is the row digit followed by the column digit, so (1, 0) reads as 10.
                if (engine.flags[y][x] == 10) {
                    cells.append(y).append(x).append(' ');
                }
            }
        }
        return cells.toString().trim();
    }

    @Test
    public void seedFlagsTheStartCellsAreaAndLaterMarksOutsideTheRegionChangeNothing() {
        int[][] layout = filledWith(3);
        layout[0][0] = 0;
        layout[0][1] = 0;
        layout[1][0] = 0;
        layout[0][3] = 0; // same colour, not connected
        layout[1][1] = 3;
        layout[2][1] = 0; // diagonal to (1,0) only
        layout[7][7] = 0;
        TileBoard engine = engineOn(layout);

        engine.mark(0, 0, 0);
        assertEquals("00 01 10", flagged(engine));
        assertEquals(3, engine.filled);
        assertEquals(0, BoardCanvas.grid[0][0]);

        // (7, 7) has the region's colour but is not flagged, and (2, 1) lies outside the region,
        // so both marks return early: colour 5 is never written and filled stays at 3.
        engine.mark(0, 7, 7);
        engine.mark(5, 2, 1);
        assertEquals("00 01 10", flagged(engine));
        assertEquals(0, BoardCanvas.grid[2][1]);
        assertEquals(3, engine.filled);
    }

    @Test
    public void markRecoloursTheRegionAndGrowsOnwardThroughTheNewColour() {
        int[][] layout = filledWith(2);
        layout[0][0] = 0;
        layout[0][1] = 0;
        layout[1][0] = 0;
        layout[0][2] = 1;
        layout[0][3] = 1;
        layout[1][3] = 1;
        layout[2][3] = 1;
        layout[2][0] = 1;
        layout[5][5] = 1; // colour 1 that touches nothing of the region
        TileBoard engine = engineOn(layout);
        engine.mark(0, 0, 0);

        // Recolouring from (0, 1) walks the region and takes in the touching 1s at (0,2), (0,3),
        // (1,3), (2,3) and (2,0), giving 8 cells. (1,1) keeps colour 2 because it was never in the
        // region.
        engine.mark(1, 0, 1);
        assertEquals("00 01 02 03 10 13 20 23", flagged(engine));
        assertEquals(8, engine.filled);
        for (int x = 0; x < 4; x++) {
            assertEquals(1, BoardCanvas.grid[0][x]);
        }
        assertEquals(1, BoardCanvas.grid[1][0]);
        assertEquals(2, BoardCanvas.grid[1][1]);

        // Colour 2 now reaches every cell except (5,5), whose 1 no longer matches, so filled is 64
        // minus 1.
        engine.mark(2, 0, 0);
        assertEquals(63, engine.filled);
        assertEquals(1, BoardCanvas.grid[5][5]);
    }

    @Test
    public void emptyCellsNeverJoinAndCountTowardsTheWin() {
        int[][] layout = filledWith(0);
        layout[0][1] = -1;
        layout[7][0] = -1;
        layout[7][1] = -1;
        for (int x = 2; x < 8; x++) {
            layout[7][x] = 1;
        }
        TileBoard engine = engineOn(layout);

        // A seed on a -1 cell returns before any flag is set.
        engine.mark(-1, 0, 1);
        assertEquals("", flagged(engine));

        // There are 3 cells of -1 and 6 of colour 1, which leaves 55 connected cells of colour 0,
        // and emptyCount adds the 3.
        engine.mark(0, 0, 0);
        assertEquals(55 + 3, engine.filled);
        // Colour 1 takes in row 7's six 1s, so filled reaches 64, while the -1 cells keep their
        // value and flag 0.
        engine.mark(1, 0, 0);
        assertEquals(64, engine.filled);
        assertEquals(-1, BoardCanvas.grid[0][1]);
        assertEquals(0, engine.flags[7][0]);
    }
}
