package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Stand-in for the ad SDK, which can't be had here. It serves no ads: both banners have a fixed
 * small height, stay where layout puts them, are drawn as an empty frame and are always tappable.
 * A tap or a refresh only prints a line to standard output.
 */
public final class AdBanner {

    public static boolean topClicked;
    public static boolean bottomClicked;

    private static final int TOP_HEIGHT = 20;
    private static final int BOTTOM_HEIGHT = 20;

    private static int screenWidth;
    private static int topY;    // top edge of the top banner
    private static int bottomY; // bottom edge of the bottom banner

    private AdBanner() {
    }

    public static void setTopActive(boolean active) {
        topClicked = active;
    }

    public static void setBottomActive(boolean active) {
        bottomClicked = active;
    }

    public static void layout(int width, int height, int top, int bottom) {
        screenWidth = width;
        topY = top;
        bottomY = bottom;
    }

    public static void setSlot(int slot) {
    }

    public static void paintTop(Graphics g) {
        drawFrame(g, topY, TOP_HEIGHT);
    }

    public static void paintBottom(Graphics g) {
        drawFrame(g, bottomY - BOTTOM_HEIGHT, BOTTOM_HEIGHT);
    }

    private static void drawFrame(Graphics g, int y, int height) {
        int colour = g.getColor();
        g.setColor(0x808080);
        g.drawRect(0, y, screenWidth - 1, height - 1);
        g.setColor(colour);
    }

    public static int topHeight() {
        return TOP_HEIGHT;
    }

    public static int bottomHeight() {
        return BOTTOM_HEIGHT;
    }

    public static boolean isTopTappable() {
        return true;
    }

    public static boolean isBottomTappable() {
        return true;
    }

    public static void onTopTap() {
        System.out.println("AdBanner stand-in: top banner tapped, no ad to open");
    }

    public static void onBottomTap() {
        System.out.println("AdBanner stand-in: bottom banner tapped, no ad to open");
    }

    public static void refresh() {
        System.out.println("AdBanner stand-in: refresh asked, no ads served");
    }
}
