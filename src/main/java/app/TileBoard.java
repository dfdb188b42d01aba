package app;

/**
 * The flood engine behind the palette. Flag 10 marks a cell of the player's flooded region.
 * The first mark after the flags are cleared seeds the region; every later mark on a region cell
 * recolours the region and grows it through the touching cells of the new colour.
 */
public final class TileBoard {

    public int[][] flags;

    /**
     * Region cells plus the board's -1 cells, so it reaches rows * cols exactly when every tile
     * is in the region.
     */
    public int filled;

    private BoardCanvas board;
    private int rows;
    private int cols;
    private boolean[][] seen;

    public TileBoard(BoardCanvas board) {
        this.board = board;
    }

    public void init(int rows, int cols) {
        this.rows = rows;
        this.cols = cols;
        flags = new int[rows][cols];
        seen = new boolean[rows][cols];
    }

    /**
     * Gives colour to the region cell at (row, col) and the region connected to it, then flags
     * every cell of that colour reached from there. With no region yet, (row, col) seeds it. On a
     * cell outside an existing region nothing changes.
     */
    public void mark(int colour, int row, int col) {
        if (flags[row][col] != 10) {
            if (countFlags() > 0 || BoardCanvas.grid[row][col] == -1) {
                return;
            }
            flags[row][col] = 10;
        }
        for (int y = 0; y < rows; y++) {
            for (int x = 0; x < cols; x++) {
                seen[y][x] = false;
            }
        }
        spread(colour, row, col);
        filled = countFlags() + board.emptyCount;
    }

    /**
     * Walks from (y, x) through region cells, recolouring them, and through unflagged cells of
     * colour, flagging them. Cells of -1 never join.
     */
    private void spread(int colour, int y, int x) {
        if (y < 0 || y >= rows || x < 0 || x >= cols || seen[y][x]) {
            return;
        }
        if (flags[y][x] != 10 && (BoardCanvas.grid[y][x] != colour || colour == -1)) {
            return;
        }
        seen[y][x] = true;
        flags[y][x] = 10;
        BoardCanvas.grid[y][x] = colour;
        spread(colour, y - 1, x);
        spread(colour, y + 1, x);
        spread(colour, y, x - 1);
        spread(colour, y, x + 1);
    }

    private int countFlags() {
        int count = 0;
        for (int y = 0; y < rows; y++) {
            for (int x = 0; x < cols; x++) {
                if (flags[y][x] == 10) {
                    count++;
                }
            }
        }
        return count;
    }
}
