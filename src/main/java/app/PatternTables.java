/*
 * Holds sixty fixed 8-by-8 integer layouts, each with entries from -1 to 5, and writes one of them
 * into the shared static BoardCanvas.grid on request. A caller passes a stage number from 1 to 60
 * to loadStage, which picks the matching table and hands it to copyStageToBoard. That method
 * overwrites the top-left 8x8 cells of the grid value by value. The tables are never written to
 * here, so loading the same stage again always gives the same starting board. A number outside 1
 * to 60 leaves the grid unchanged.
 */
package app;

/**
 * Has only static members, so callers use PatternTables.loadStage directly and there is no
 * per-instance state; the only state it touches is BoardCanvas.grid.
 */
public final class PatternTables {
    /**
     * The first index is the row and the second the column, the same order copyStageToBoard uses
     * when writing grid[pr][pc], so the table reads on screen as it is typed here. This one uses
     * only values 0 to 5.
     */
    private static final int[][] stagePattern1 = {
    {0,0,0,0,5,5,4,4},
    {0,0,0,0,5,5,4,4},
    {0,0,3,3,2,5,5,4},
    {0,0,3,3,2,5,5,4},
    {3,3,2,2,2,3,3,0},
    {3,3,1,1,1,4,4,0},
    {2,2,1,1,1,4,4,0},
    {2,2,1,1,1,4,4,0}
};

    private static final int[][] stagePattern2 = {
    {2,2,2,4,4,5,1,1},
    {2,2,5,4,4,1,1,5},
    {3,3,3,2,0,5,1,4},
    {4,4,3,5,1,4,3,3},
    {5,3,2,2,2,3,4,2},
    {1,0,1,2,3,2,4,4},
    {0,0,1,1,3,1,4,4},
    {0,0,5,1,5,5,2,5}
};

    private static final int[][] stagePattern3 = {
    {5,5,2,3,4,1,1,1},
    {5,5,5,1,2,1,1,5},
    {3,4,3,2,0,1,1,4},
    {1,2,3,5,1,4,3,3},
    {5,3,2,2,2,2,4,4},
    {1,0,1,2,3,3,4,4},
    {0,0,1,2,3,3,3,4},
    {2,1,5,2,5,4,2,5}
};

    private static final int[][] stagePattern4 = {
    {3,1,2,3,4,5,1,5},
    {3,4,5,1,4,1,1,5},
    {3,2,3,4,4,5,1,5},
    {4,2,3,3,3,4,3,0},
    {5,2,2,2,3,2,3,2},
    {1,0,1,2,3,2,3,4},
    {1,5,1,1,4,1,2,4},
    {1,5,5,1,5,5,2,4}
};

    private static final int[][] stagePattern5 = {
    {0,0,2,3,4,5,0,0},
    {0,2,5,1,2,1,1,0},
    {3,3,5,2,0,5,1,4},
    {4,4,5,5,1,4,3,3},
    {5,3,3,4,3,4,4,2},
    {1,2,2,2,2,2,4,4},
    {0,5,1,1,4,1,3,0},
    {0,0,5,1,5,5,0,0}
};

    private static final int[][] stagePattern6 = {
    {4,1,0,3,3,5,2,1},
    {4,2,0,1,3,1,2,5},
    {4,3,0,4,3,2,2,1},
    {0,1,3,4,1,5,3,1},
    {2,1,2,4,2,5,4,1},
    {3,1,5,0,1,5,0,4},
    {3,5,5,3,1,4,0,4},
    {3,1,5,1,1,5,0,5}
};

    private static final int[][] stagePattern7 = {
    {2,2,2,3,4,3,3,3},
    {1,0,5,5,5,5,2,1},
    {3,3,3,2,0,4,4,4},
    {1,2,1,1,1,1,5,3},
    {0,0,0,4,5,2,2,2},
    {1,2,3,3,3,3,4,0},
    {4,4,4,1,4,5,5,5},
    {0,1,0,0,0,0,2,3}
};

    private static final int[][] stagePattern8 = {
    {2,2,1,3,4,5,1,1},
    {2,2,5,1,2,2,1,1},
    {1,0,3,3,0,5,0,4},
    {1,4,3,3,1,4,3,3},
    {5,3,2,2,0,0,4,2},
    {1,0,1,2,0,0,4,4},
    {4,4,1,1,4,1,5,5},
    {4,4,5,1,3,2,5,5}
};

    private static final int[][] stagePattern9 = {
    {0,0,1,3,4,5,2,2},
    {0,0,5,1,2,1,2,2},
    {1,1,3,3,3,3,5,5},
    {0,4,5,4,1,0,3,1},
    {5,3,5,3,5,0,2,0},
    {4,4,2,2,2,2,4,4},
    {1,1,0,3,4,1,3,3},
    {1,1,5,1,3,2,3,3}
};

    private static final int[][] stagePattern10 = {
    {4,4,2,3,4,2,5,5},
    {2,5,5,1,2,4,4,3},
    {3,1,3,3,0,0,1,4},
    {4,2,0,2,2,1,3,0},
    {5,0,1,1,4,4,5,2},
    {1,3,3,2,3,0,0,4},
    {5,5,1,3,4,1,5,5},
    {2,1,5,4,0,5,2,3}
};

    /**
     * First of the tables to contain -1 entries. The copy step treats -1 like any other value and
     * stores it into the grid unchanged. For example, loadStage(11) sets grid[1][5] to -1 and
     * grid[0][0] to 4.
     */
    private static final int[][] stagePattern11 = {
    {4,4,2,1,1,1,1,5},
    {4,5,5,4,2,-1,1,3},
    {3,1,3,3,-1,-1,2,4},
    {4,2,0,2,-1,4,4,2},
    {5,0,1,-1,-1,4,5,2},
    {5,3,-1,-1,3,0,0,4},
    {5,-1,-1,3,4,1,5,5},
    {2,-1,4,4,0,5,2,3}
};

    private static final int[][] stagePattern12 = {
    {3,3,2,3,4,2,5,5},
    {3,3,5,1,2,4,4,3},
    {3,1,3,3,0,0,1,4},
    {4,4,0,5,5,1,3,0},
    {5,0,1,5,5,4,5,2},
    {5,3,3,2,3,0,0,4},
    {5,3,3,3,4,1,5,5},
    {5,1,1,1,0,5,2,3}
};

    private static final int[][] stagePattern13 = {
    {1,1,1,3,4,5,5,5},
    {1,-1,-1,5,2,-1,-1,5},
    {1,-1,-1,3,0,-1,-1,5},
    {4,2,0,2,2,1,3,0},
    {5,0,5,1,4,2,5,2},
    {2,-1,-1,2,3,-1,-1,3},
    {2,-1,-1,3,4,-1,-1,3},
    {2,2,2,4,0,3,3,3}
};

    private static final int[][] stagePattern14 = {
    {4,4,2,3,4,2,5,5},
    {2,-1,-1,1,-1,-1,-1,3},
    {3,-1,3,3,0,0,-1,4},
    {3,3,1,2,2,1,-1,0},
    {5,-1,1,1,5,5,4,2},
    {1,-1,3,2,0,0,-1,4},
    {2,-1,-1,-1,0,-1,-1,5},
    {2,1,5,4,0,5,2,5}
};

    private static final int[][] stagePattern15 = {
    {3,3,2,3,1,5,2,2},
    {3,-1,-1,4,4,-1,-1,2},
    {2,-1,3,3,1,1,-1,5},
    {2,-1,1,2,2,5,-1,2},
    {5,-1,1,1,5,5,-1,4},
    {1,-1,3,3,0,0,-1,4},
    {2,-1,-1,2,2,-1,-1,3},
    {2,2,5,4,0,5,3,3}
};

    private static final int[][] stagePattern16 = {
    {3,3,2,3,1,5,2,2},
    {3,-1,-1,-1,-1,-1,-1,2},
    {4,-1,3,3,1,1,4,5},
    {2,-1,1,2,2,5,0,0},
    {1,-1,5,4,5,3,0,4},
    {1,-1,3,3,0,0,5,4},
    {2,-1,1,2,2,1,1,5},
    {2,2,5,4,0,2,2,2}
};

    private static final int[][] stagePattern17 = {
    {3,3,4,2,1,3,2,2},
    {3,2,2,3,4,4,-1,2},
    {4,2,3,3,1,1,-1,5},
    {2,1,1,2,2,5,-1,0},
    {5,1,1,4,5,3,-1,4},
    {0,1,3,3,0,0,-1,3},
    {2,-1,-1,-1,-1,-1,-1,5},
    {2,2,5,4,0,2,5,5}
};

    private static final int[][] stagePattern18 = {
    {5,4,4,4,4,4,4,3},
    {2,-1,5,1,2,5,-1,5},
    {2,1,2,3,3,0,1,5},
    {2,5,4,0,5,1,3,5},
    {2,0,4,1,4,1,4,5},
    {2,3,1,2,2,4,0,5},
    {2,-1,5,3,4,2,-1,5},
    {3,1,1,1,1,1,1,2}
};

    private static final int[][] stagePattern19 = {
    {3,3,1,1,5,5,5,5},
    {3,5,4,1,5,4,4,5},
    {5,1,3,0,5,4,4,5},
    {5,5,0,0,5,1,3,5},
    {4,4,3,3,2,4,5,2},
    {4,3,2,3,2,0,0,2},
    {2,5,1,5,2,0,0,2},
    {2,2,5,5,2,2,2,2}
};

    private static final int[][] stagePattern20 = {
    {2,2,4,3,5,2,5,5},
    {4,5,4,1,5,3,4,3},
    {3,3,5,3,0,2,1,1},
    {0,2,0,3,1,2,3,0},
    {1,1,2,1,3,4,2,2},
    {2,0,2,4,3,0,0,4},
    {5,5,1,2,4,1,5,5},
    {2,1,5,2,0,1,2,3}
};

    private static final int[][] stagePattern21 = {
    {1,1,2,-1,3,3,4,4},
    {1,1,5,-1,3,3,4,4},
    {3,1,4,-1,0,2,1,3},
    {4,2,4,4,4,1,5,0},
    {0,0,1,-1,4,1,5,2},
    {3,3,2,-1,3,0,3,4},
    {5,3,0,-1,2,2,5,5},
    {5,5,0,-1,2,2,5,5}
};

    private static final int[][] stagePattern22 = {
    {0,4,2,3,4,0,2,5},
    {0,5,2,1,4,5,2,3},
    {0,1,2,3,4,0,2,4},
    {0,3,2,5,4,1,2,0},
    {5,1,5,3,2,5,3,4},
    {2,1,4,3,0,5,0,4},
    {5,1,2,3,4,5,3,4},
    {2,1,5,3,0,5,2,4}
};

    private static final int[][] stagePattern23 = {
    {5,5,5,5,2,2,2,2},
    {2,4,2,1,3,4,5,3},
    {2,1,3,3,0,0,1,3},
    {2,5,4,2,5,2,4,3},
    {4,0,4,1,4,2,5,0},
    {4,1,2,2,3,3,2,0},
    {4,2,5,3,0,1,5,0},
    {1,1,1,1,4,4,4,4}
};

    private static final int[][] stagePattern24 = {
    {2,2,3,5,4,2,3,3},
    {2,-1,-1,2,2,-1,-1,3},
    {3,-1,-1,3,0,-1,-1,4},
    {4,0,4,2,2,1,3,0},
    {5,0,3,1,4,2,3,2},
    {1,-1,-1,2,2,-1,-1,3},
    {5,-1,-1,3,4,-1,-1,4},
    {5,5,3,4,0,5,4,4}
};

    private static final int[][] stagePattern25 = {
    {1,3,2,4,4,2,5,5},
    {1,-1,5,-1,2,-1,2,4},
    {3,1,1,3,0,0,1,3},
    {4,2,0,2,2,1,4,3},
    {4,-1,1,-1,4,-1,5,2},
    {1,3,3,2,3,0,0,4},
    {5,4,-1,2,-1,1,-1,4},
    {5,1,3,3,0,5,5,3}
};

    private static final int[][] stagePattern26 = {
    {0,0,2,3,1,1,5,4},
    {0,0,5,0,1,1,4,3},
    {3,1,3,3,0,3,1,1},
    {4,2,3,3,5,4,1,1},
    {1,1,2,1,2,2,5,2},
    {1,1,3,5,2,2,1,4},
    {5,3,4,4,0,1,0,0},
    {2,1,4,4,3,5,0,0}
};

    private static final int[][] stagePattern27 = {
    {4,4,5,3,3,4,5,5},
    {4,5,5,1,2,4,4,5},
    {2,1,1,0,0,1,1,2},
    {2,2,1,2,4,1,2,2},
    {0,3,3,1,1,3,3,0},
    {0,0,3,2,5,3,0,0},
    {5,5,2,4,4,1,1,4},
    {5,2,2,3,0,1,4,4}
};

    private static final int[][] stagePattern28 = {
    {2,2,1,3,4,2,3,3},
    {2,2,5,1,2,4,3,3},
    {3,1,3,3,0,0,1,4},
    {4,4,0,2,5,1,2,2},
    {4,4,2,5,0,3,2,2},
    {1,2,1,1,4,4,3,4},
    {5,5,4,3,5,1,5,5},
    {5,5,3,4,0,2,5,5}
};

    private static final int[][] stagePattern29 = {
    {4,3,2,3,0,2,1,5},
    {4,0,2,1,0,4,1,3},
    {4,1,2,4,0,2,1,2},
    {4,5,2,4,0,3,1,2},
    {4,5,2,4,0,3,1,2},
    {4,5,2,5,0,3,1,4},
    {4,3,2,3,0,2,1,5},
    {4,1,2,4,0,5,1,3}
};

    private static final int[][] stagePattern30 = {
    {3,3,5,5,0,0,2,5},
    {2,3,5,1,0,0,2,3},
    {3,3,5,5,1,3,2,4},
    {4,4,2,2,4,4,3,2},
    {4,0,1,2,4,4,5,2},
    {4,4,2,2,3,0,1,4},
    {5,3,1,1,5,5,1,5},
    {2,2,5,4,5,5,1,3}
};

    /**
     * Most of this table's outer rows are -1. It is still copied as a full 8x8 block, so every
     * grid cell from the previous stage is replaced, including those set to -1.
     */
    private static final int[][] stagePattern31 = {
    {2,-1,-1,-1,-1,-1,-1,3},
    {2,5,-1,-1,-1,-1,2,3},
    {2,5,3,-1,-1,-1,1,3},
    {3,2,3,2,-1,1,3,2},
    {5,0,1,2,2,2,5,2},
    {4,2,1,-1,-1,2,0,4},
    {4,2,-1,-1,-1,-1,1,4},
    {4,-1,-1,-1,-1,-1,-1,4}
};

    private static final int[][] stagePattern32 = {
    {0,0,-1,3,3,-1,5,5},
    {0,0,-1,3,3,-1,5,5},
    {3,1,4,4,0,2,1,1},
    {2,2,0,2,3,3,5,0},
    {5,0,5,5,4,2,3,3},
    {1,1,3,1,0,0,1,5},
    {5,5,-1,2,2,-1,4,4},
    {5,5,-1,2,2,-1,4,4}
};

    private static final int[][] stagePattern33 = {
    {3,3,2,3,4,2,4,4},
    {3,-1,5,-1,1,1,-1,4},
    {2,-1,5,-1,2,3,-1,5},
    {4,-1,0,-1,0,0,-1,0},
    {5,-1,2,-1,0,0,-1,2},
    {1,-1,1,-1,3,2,-1,4},
    {2,-1,1,-1,4,4,-1,5},
    {2,2,5,4,0,2,5,5}
};

    private static final int[][] stagePattern34 = {
    {4,4,4,3,2,5,5,5},
    {1,5,3,2,5,1,2,3},
    {1,5,3,2,5,1,2,3},
    {4,5,0,2,4,1,3,0},
    {5,3,2,0,2,4,5,1},
    {2,3,1,0,3,4,0,2},
    {2,3,1,0,3,4,0,2},
    {0,0,0,4,0,3,3,3}
};

    private static final int[][] stagePattern35 = {
    {2,3,3,3,0,4,4,4},
    {2,-1,-1,-1,-1,-1,-1,3},
    {2,-1,-1,3,0,0,-1,3},
    {4,2,0,3,2,1,-1,1},
    {5,0,1,2,4,4,-1,2},
    {3,-1,-1,2,3,0,-1,0},
    {3,-1,-1,-1,-1,-1,-1,0},
    {3,1,1,1,0,5,5,5}
};

    private static final int[][] stagePattern36 = {
    {4,4,2,3,4,2,1,1},
    {4,4,5,1,2,4,1,1},
    {3,0,3,3,0,0,5,4},
    {4,0,0,2,2,0,5,0},
    {5,0,1,0,4,4,5,2},
    {1,3,3,2,3,0,0,4},
    {5,5,3,3,1,1,3,3},
    {5,5,2,4,4,5,3,3}
};

    private static final int[][] stagePattern37 = {
    {4,4,2,3,3,3,5,5},
    {2,-1,-1,-1,-1,-1,-1,3},
    {3,1,3,3,0,0,1,4},
    {4,0,0,2,2,1,3,0},
    {5,0,1,1,4,4,5,4},
    {5,3,3,2,3,0,0,4},
    {5,-1,-1,-1,-1,-1,-1,5},
    {1,1,4,5,5,5,3,3}
};

    private static final int[][] stagePattern38 = {
    {2,2,2,3,4,2,5,5},
    {2,2,5,1,2,4,4,4},
    {2,2,3,3,0,0,1,4},
    {4,2,0,2,2,2,1,0},
    {5,0,1,1,4,4,5,2},
    {5,3,1,2,3,0,0,4},
    {5,5,1,3,4,0,5,4},
    {2,1,4,4,0,2,2,3}
};

    private static final int[][] stagePattern39 = {
    {5,5,5,3,4,2,5,5},
    {2,5,5,1,2,4,4,3},
    {2,1,3,3,0,0,1,4},
    {4,2,0,2,2,1,3,4},
    {2,0,1,1,4,4,5,4},
    {2,3,3,0,3,0,0,2},
    {5,5,4,2,2,3,5,5},
    {1,1,1,1,0,0,0,0}
};

    private static final int[][] stagePattern40 = {
    {3,3,3,3,3,2,3,5},
    {2,3,3,3,2,4,5,5},
    {3,1,3,4,0,5,5,5},
    {4,2,0,2,2,0,5,5},
    {5,0,1,1,4,4,2,5},
    {1,3,4,2,3,0,0,4},
    {5,4,4,4,2,1,5,5},
    {4,4,4,4,4,5,2,3}
};

    private static final int[][] stagePattern41 = {
    {4,4,5,-1,-1,2,5,5},
    {3,-1,-1,-1,-1,-1,-1,3},
    {3,0,0,-1,0,0,-1,4},
    {4,2,4,-1,2,1,5,4},
    {2,5,5,5,5,4,3,2},
    {1,0,3,-1,5,0,-1,1},
    {1,-1,-1,-1,-1,-1,-1,1},
    {2,1,5,-1,-1,5,5,3}
};

    private static final int[][] stagePattern42 = {
    {1,1,2,3,0,2,4,4},
    {1,1,4,0,0,0,4,4},
    {3,5,2,3,0,2,1,2},
    {4,2,2,2,5,1,1,1},
    {5,0,2,1,4,3,1,2},
    {1,3,5,2,3,0,5,4},
    {5,5,1,3,3,3,2,2},
    {5,5,2,4,3,5,2,2}
};

    private static final int[][] stagePattern43 = {
    {4,1,2,3,3,2,3,5},
    {2,5,0,3,3,4,0,3},
    {0,1,4,3,3,0,1,4},
    {3,3,3,3,3,3,3,3},
    {3,3,3,3,3,3,3,3},
    {1,2,4,3,3,5,0,4},
    {5,3,1,3,3,1,4,5},
    {2,1,5,3,3,5,2,3}
};

    private static final int[][] stagePattern44 = {
    {4,4,2,3,4,2,5,5},
    {2,-1,-1,1,2,-1,-1,3},
    {3,-1,-1,3,3,-1,-1,4},
    {4,0,0,2,0,1,1,0},
    {5,0,0,1,4,1,1,2},
    {1,-1,-1,2,2,-1,-1,4},
    {5,-1,-1,3,4,-1,-1,5},
    {2,2,5,4,0,5,3,3}
};

    private static final int[][] stagePattern45 = {
    {1,1,5,5,4,4,3,3},
    {1,1,5,5,4,4,3,3},
    {3,2,3,2,0,3,1,4},
    {4,5,2,5,2,1,5,2},
    {4,0,2,1,2,4,5,2},
    {1,3,5,2,3,0,4,1},
    {5,5,3,3,1,1,2,2},
    {5,5,3,3,1,1,2,2}
};

    private static final int[][] stagePattern46 = {
    {3,4,2,3,5,2,5,5},
    {2,5,5,1,2,4,4,3},
    {5,1,3,3,2,0,1,4},
    {4,2,1,2,2,1,3,0},
    {5,2,1,1,4,4,5,0},
    {1,3,3,2,3,0,0,0},
    {5,5,1,3,4,1,5,5},
    {5,5,5,4,5,5,2,3}
};

    private static final int[][] stagePattern47 = {
    {1,4,4,5,4,5,5,5},
    {2,-1,5,1,2,4,-1,3},
    {3,1,3,3,0,0,1,4},
    {3,2,0,2,2,2,3,4},
    {3,0,1,1,4,4,5,4},
    {1,3,3,2,3,4,0,4},
    {5,-1,1,3,3,4,-1,5},
    {5,5,5,4,0,5,2,3}
};

    private static final int[][] stagePattern48 = {
    {2,2,2,3,4,3,3,3},
    {2,5,5,1,2,4,4,3},
    {2,5,5,-1,-1,4,4,3},
    {4,2,0,-1,-1,1,3,0},
    {2,0,1,-1,-1,4,5,1},
    {5,3,3,-1,-1,0,0,2},
    {5,3,3,2,4,0,0,2},
    {5,5,5,4,0,2,2,2}
};

    private static final int[][] stagePattern49 = {
    {4,4,2,-1,-1,2,0,0},
    {5,5,0,1,2,4,2,2},
    {3,1,3,3,3,3,1,4},
    {-1,2,1,0,2,1,3,-1},
    {-1,0,1,3,5,1,5,-1},
    {1,3,4,4,4,4,0,4},
    {5,5,1,3,2,0,1,1},
    {2,2,5,-1,-1,5,3,3}
};

    private static final int[][] stagePattern50 = {
    {2,4,2,4,3,2,3,5},
    {2,5,0,5,3,4,2,5},
    {2,1,1,1,0,1,1,5},
    {4,2,0,2,5,4,3,0},
    {1,0,1,2,3,4,5,2},
    {5,3,3,3,2,0,0,3},
    {5,4,2,0,5,1,5,3},
    {5,1,5,4,5,3,2,3}
};

    private static final int[][] stagePattern51 = {
    {4,4,4,-1,4,3,4,5},
    {2,5,3,-1,1,2,2,2},
    {1,1,1,-1,5,0,1,4},
    {4,2,0,-1,2,3,3,3},
    {5,5,5,-1,1,4,5,2},
    {1,3,0,-1,3,0,0,0},
    {2,2,2,-1,2,2,1,3},
    {0,1,2,2,2,5,5,5}
};

    private static final int[][] stagePattern52 = {
    {1,1,1,3,4,2,0,5},
    {5,5,5,1,2,4,1,3},
    {3,1,3,2,5,2,2,2},
    {4,5,0,4,2,0,0,0},
    {2,2,2,1,3,4,5,2},
    {4,4,4,2,5,0,1,4},
    {5,0,1,3,4,3,3,3},
    {2,1,5,4,0,5,5,5}
};

    private static final int[][] stagePattern53 = {
    {2,2,4,3,3,2,5,5},
    {1,5,5,1,4,4,2,3},
    {3,3,0,2,2,0,1,1},
    {4,1,1,3,4,4,3,0},
    {2,2,4,0,0,5,5,2},
    {1,3,3,2,1,1,0,4},
    {5,5,1,4,4,3,5,5},
    {2,3,3,1,2,2,4,3}
};

    private static final int[][] stagePattern54 = {
    {3,3,3,0,4,2,2,2},
    {2,4,5,1,2,0,4,3},
    {3,1,5,4,4,0,1,4},
    {4,2,5,2,3,0,3,0},
    {5,0,5,1,1,0,5,2},
    {1,3,5,2,5,0,1,4},
    {3,2,5,3,3,0,2,5},
    {4,4,4,2,0,1,1,1}
};

    private static final int[][] stagePattern55 = {
    {2,2,2,3,4,5,5,5},
    {1,4,5,1,2,4,0,3},
    {3,2,0,3,1,3,5,4},
    {4,-1,-1,4,4,-1,-1,0},
    {5,-1,-1,4,4,-1,-1,2},
    {1,0,3,2,3,0,5,4},
    {5,2,0,3,4,1,2,5},
    {1,1,1,4,0,3,3,3}
};

    private static final int[][] stagePattern56 = {
    {2,4,2,3,1,2,5,5},
    {2,5,5,1,1,4,5,3},
    {3,1,3,3,0,0,1,4},
    {1,0,0,2,2,1,3,3},
    {5,0,1,1,4,4,5,2},
    {1,0,3,2,3,0,0,4},
    {5,5,1,4,4,1,5,5},
    {2,1,5,4,0,5,2,3}
};

    private static final int[][] stagePattern57 = {
    {0,0,2,3,4,2,4,5},
    {2,0,5,1,-1,5,4,4},
    {3,-1,4,4,-1,0,1,3},
    {4,-1,0,2,2,1,-1,0},
    {4,0,1,1,4,4,-1,2},
    {1,3,3,-1,3,0,0,4},
    {5,5,1,-1,2,1,5,5},
    {5,1,5,4,4,3,5,3}
};

    private static final int[][] stagePattern58 = {
    {5,5,5,-1,-1,4,4,4},
    {5,5,5,-1,-1,4,4,4},
    {3,1,3,-1,-1,0,1,3},
    {4,2,4,0,0,1,3,0},
    {5,2,1,0,0,2,3,2},
    {0,3,2,-1,-1,0,1,3},
    {1,1,1,-1,-1,2,2,2},
    {1,1,1,-1,-1,2,2,2}
};

    private static final int[][] stagePattern59 = {
    {3,3,3,3,4,4,4,4},
    {3,5,2,1,0,3,1,4},
    {3,1,2,3,0,5,1,4},
    {3,2,0,2,5,1,3,4},
    {5,0,1,0,4,2,4,0},
    {5,3,4,5,2,0,5,0},
    {5,2,4,3,2,1,5,0},
    {5,5,5,5,0,0,0,0}
};

    /**
     * Stage 60 is the highest number loadStage maps. A new table added after this one also needs
     * its own case in the switch, or it can never be loaded.
     */
    private static final int[][] stagePattern60 = {
    {1,1,2,2,4,4,5,5},
    {1,0,3,2,4,1,3,5},
    {3,2,1,0,3,5,4,1},
    {3,3,0,0,3,3,1,1},
    {4,4,3,3,4,4,2,2},
    {4,5,1,3,4,5,0,2},
    {1,3,4,5,0,2,4,5},
    {1,1,5,5,0,0,5,5}
};

    /**
     * Maps a stage number to one of the tables above and copies it onto the board. The number is
     * used only as a switch key, so the tables' names carry no logic. Stage 7 reaches
     * stagePattern7 only because case 7 says so. The method returns nothing and gives no sign of
     * whether a table was loaded.
     */
    public static void loadStage(int stageNumber) {
        // There is no default branch. A value such as 0, 61 or a negative number matches no case
        // and returns without writing, so the grid keeps whatever the previous stage or play left
        // in it.
        switch(stageNumber) {
// Each case ends in break. Without it, control would fall through to the next case and load stage
// 2 on top of stage 1, so the board would show the later stage.
case 1: copyStageToBoard(stagePattern1); break;
case 2: copyStageToBoard(stagePattern2); break;
case 3: copyStageToBoard(stagePattern3); break;
case 4: copyStageToBoard(stagePattern4); break;
case 5: copyStageToBoard(stagePattern5); break;
case 6: copyStageToBoard(stagePattern6); break;
case 7: copyStageToBoard(stagePattern7); break;
case 8: copyStageToBoard(stagePattern8); break;
case 9: copyStageToBoard(stagePattern9); break;
case 10: copyStageToBoard(stagePattern10); break;
case 11: copyStageToBoard(stagePattern11); break;
case 12: copyStageToBoard(stagePattern12); break;
case 13: copyStageToBoard(stagePattern13); break;
case 14: copyStageToBoard(stagePattern14); break;
case 15: copyStageToBoard(stagePattern15); break;
case 16: copyStageToBoard(stagePattern16); break;
case 17: copyStageToBoard(stagePattern17); break;
case 18: copyStageToBoard(stagePattern18); break;
case 19: copyStageToBoard(stagePattern19); break;
case 20: copyStageToBoard(stagePattern20); break;
case 21: copyStageToBoard(stagePattern21); break;
case 22: copyStageToBoard(stagePattern22); break;
case 23: copyStageToBoard(stagePattern23); break;
case 24: copyStageToBoard(stagePattern24); break;
case 25: copyStageToBoard(stagePattern25); break;
case 26: copyStageToBoard(stagePattern26); break;
case 27: copyStageToBoard(stagePattern27); break;
case 28: copyStageToBoard(stagePattern28); break;
case 29: copyStageToBoard(stagePattern29); break;
case 30: copyStageToBoard(stagePattern30); break;
case 31: copyStageToBoard(stagePattern31); break;
case 32: copyStageToBoard(stagePattern32); break;
case 33: copyStageToBoard(stagePattern33); break;
case 34: copyStageToBoard(stagePattern34); break;
case 35: copyStageToBoard(stagePattern35); break;
case 36: copyStageToBoard(stagePattern36); break;
case 37: copyStageToBoard(stagePattern37); break;
case 38: copyStageToBoard(stagePattern38); break;
case 39: copyStageToBoard(stagePattern39); break;
case 40: copyStageToBoard(stagePattern40); break;
case 41: copyStageToBoard(stagePattern41); break;
case 42: copyStageToBoard(stagePattern42); break;
case 43: copyStageToBoard(stagePattern43); break;
case 44: copyStageToBoard(stagePattern44); break;
case 45: copyStageToBoard(stagePattern45); break;
case 46: copyStageToBoard(stagePattern46); break;
case 47: copyStageToBoard(stagePattern47); break;
case 48: copyStageToBoard(stagePattern48); break;
case 49: copyStageToBoard(stagePattern49); break;
case 50: copyStageToBoard(stagePattern50); break;
case 51: copyStageToBoard(stagePattern51); break;
case 52: copyStageToBoard(stagePattern52); break;
case 53: copyStageToBoard(stagePattern53); break;
case 54: copyStageToBoard(stagePattern54); break;
case 55: copyStageToBoard(stagePattern55); break;
case 56: copyStageToBoard(stagePattern56); break;
case 57: copyStageToBoard(stagePattern57); break;
case 58: copyStageToBoard(stagePattern58); break;
case 59: copyStageToBoard(stagePattern59); break;
// Last mapped stage. Together with the cases above it, it covers each whole number from 1 to 60
// exactly once, so no two stage numbers share a table.
case 60: copyStageToBoard(stagePattern60); break;
        }
    }
    
    /**
     * Overwrites rows 0 to 7 and columns 0 to 7 of BoardCanvas.grid with the given table. It
     * writes into the grid's existing row arrays and does not replace them, so any code holding a
     * reference to a grid row sees the new values. Cells outside that 8x8 area, if the grid is
     * larger, are not touched.
     */
    private static void copyStageToBoard(int[][] stage) {
        // The bounds are fixed at 8, not taken from either array's length. The grid must therefore
        // have at least 8 rows of at least 8 columns, or the write throws
        // ArrayIndexOutOfBoundsException partway through and leaves the board half-loaded. Each
        // stage table here is exactly 8 by 8, so reading from the table stays in range.
        for(int pr = 0; pr < 8; pr++) {
            for(int pc = 0; pc < 8; pc++) {
                // Copies each value on its own and does not assign stage rows into the grid. If a
                // row array were shared, moves made on the board would change the stored table,
                // and reloading that stage would start from the changed layout, not the one
                // written above.
                BoardCanvas.grid[pr][pc] = stage[pr][pc];
            }
        }
    }
}
