/*
 * Loads the game's images into static fields when the class is first used, so screens read them
 * directly without loading them again. The initialisers run from top to bottom, each through load,
 * and an unreadable file stops class loading with a RuntimeException that names it.
 */
package app;

import java.io.IOException;

import javax.microedition.lcdui.Image;

/**
 * Images shared by the screens, loaded once from the PNG files at the root of the jar. Array
 * slot i of a set comes from the file named after the set with i appended, for example tile3.png.
 */
public final class Assets {

    public static Image spriteSheet = load("spriteSheet");
    public static Image[] tiles = loadSet("tile", 6);
    public static Image[] horizontalJoins = loadSet("horizontalJoin", 6);
    public static Image[] verticalJoins = loadSet("verticalJoin", 6);
    public static Image[] cornerJoins = loadSet("cornerJoin", 6);
    public static Image[] paletteButtons = loadSet("paletteButton", 6);
    public static Image background = load("background");
    public static Image boardBackground = load("boardBackground");
    public static Image bottomBar = load("bottomBar");
    public static Image footer = load("footer");
    public static Image borderMark = load("borderMark");
    public static Image spinner = load("spinner");
    public static Image targetMarker = load("targetMarker");
    public static Image pauseButton = load("pauseButton");
    public static Image panelBackground = load("panelBackground");
    public static Image menuPanel = load("menuPanel");
    public static Image popup = load("popup");
    public static Image popupInner = load("popupInner");
    public static Image[] menuButtons = loadSet("menuButton", 3);
    public static Image[] levelCompleteButtons = loadSet("levelCompleteButton", 3);
    public static Image[] gameOverButtons = loadSet("gameOverButton", 2);
    public static Image[] noMovesButtons = loadSet("noMovesButton", 2);

    private Assets() {
    }

    /**
     * Builds an array of count images in which slot i is name followed by i, so a count of 6 for
     * the tile set reads tile0.png to tile5.png. A count of 0 gives an empty array.
     */
    private static Image[] loadSet(String name, int count) {
        Image[] set = new Image[count];
        for (int i = 0; i < count; i++) {
            set[i] = load(name + i);
        }
        return set;
    }

    /**
     * The leading slash names the file from the jar root. The IOException is turned into an
     * unchecked exception so that load can run in field initialisers, which cannot throw checked
     * exceptions.
     */
    private static Image load(String name) {
        try {
            return Image.createImage("/" + name + ".png");
        } catch (IOException e) {
            throw new RuntimeException("missing image " + name + ".png");
        }
    }
}
