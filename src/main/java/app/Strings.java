/*
 * Holds the shared fonts and label texts as constants. levelLabel is both the level menu's title
 * and, with a space and a number after it, each menu entry.
 */
package app;

import javax.microedition.lcdui.Font;

/**
 * Fonts and the text labels the screens draw.
 */
public final class Strings {

    public static final Font textFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    public static final Font lineFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
    public static final Font titleFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM);

    /**
     * The tests look for these exact texts, such as "Level Complete", to tell which panel is
     * showing.
     */
    public static final String levelLabel = "Level";
    public static final String movesLabel = "Moves";
    public static final String scoreLabel = "Score";
    public static final String bestLabel = "Best";
    public static final String levelCompleteTitle = "Level Complete";
    public static final String noMovesTitle = "No Moves Left";
    public static final String gameOverTitle = "Game Over";
    public static final String finishedTitle = "All Levels Done";
    public static final String finishedMessage = "You cleared all 60 levels";

    private Strings() {
    }
}
