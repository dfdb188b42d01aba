package app;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;

import org.junit.Assert;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Runs MainApp in MicroEmulator's headless mode as the emulator loads it, and acts on it as a
 * player would: menu choices and taps at screen points, delivered through the emulator's event
 * thread. Each test class runs in its own JVM, so each gets a fresh emulator and record store.
 */
final class Emulator {

    static MainApp app;

    private Emulator() {
    }

    /** Starts the emulator once for the test class and shows the level menu. */
    static MainApp start() throws Exception {
        if (app == null) {
            Headless.main(new String[] {"--appclassloader", "system", "--device",
                    "org/microemu/device/large/device.xml", "app.MainApp"});
            shown(List.class);
            app = (MainApp) MIDletBridge.getCurrentMIDlet();
        }
        showMenu();
        return app;
    }

    /** Unlocks a level, as clearing the one before it does, and shows the level menu again. */
    static void unlock(int level) throws InterruptedException {
        LevelData.unlockedLevels[level - 1] = true;
        showMenu();
    }

    private static void showMenu() throws InterruptedException {
        onEventThread(new Runnable() {
            public void run() {
                app.controller.returnToMenu();
            }
        });
        settle();
        shown(List.class);
    }

    static DisplayAccess access() {
        return MIDletBridge.getMIDletAccess().getDisplayAccess();
    }

    static Displayable current() {
        return access() == null ? null : access().getCurrent();
    }

    /** Waits for the display to show a screen of the given type: display changes come late. */
    static Displayable shown(Class<?> type) throws InterruptedException {
        for (int i = 0; i < 100 && !type.isInstance(current()); i++) {
            Thread.sleep(50);
        }
        return current();
    }

    /** Runs work on the event thread after every event posted so far, and waits for it. */
    static void onEventThread(final Runnable work) throws InterruptedException {
        final CountDownLatch done = new CountDownLatch(1);
        Display.getDisplay(app).callSerially(new Runnable() {
            public void run() {
                work.run();
                done.countDown();
            }
        });
        done.await(5, TimeUnit.SECONDS);
    }

    static void settle() throws InterruptedException {
        onEventThread(new Runnable() {
            public void run() {
            }
        });
    }

    /** Chooses "Level n" in the level menu. */
    static void choose(int level) throws InterruptedException {
        settle();
        List menu = (List) shown(List.class);
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getString(i).equals("Level " + level)) {
                menu.setSelectedIndex(i, true);
            }
        }
        access().commandAction(List.SELECT_COMMAND, menu);
        shown(BoardCanvas.class);
    }

    static void tap(int x, int y) throws InterruptedException {
        access().pointerPressed(x, y);
        access().pointerReleased(x, y);
        settle();
    }

    /** Taps the palette button of each colour in turn. */
    static void play(int[] colours) throws InterruptedException {
        for (int i = 0; i < colours.length; i++) {
            tap(16 + 5 + colours[i] * 28 + 13, 307);
        }
    }

    /** What the board draws now, painted on the event thread as the emulator paints it. */
    static Screen screen() throws InterruptedException {
        final Screen screen = new Screen();
        onEventThread(new Runnable() {
            public void run() {
                app.controller.board.paint(screen);
            }
        });
        return screen;
    }

    /** Waits for the board to draw text, as a player waits for a panel, and fails without it. */
    static Screen waitFor(String text) throws InterruptedException {
        Screen screen = screen();
        for (int i = 0; i < 100 && !screen.shows(text); i++) {
            Thread.sleep(50);
            screen = screen();
        }
        Assert.assertTrue("never shown: " + text, screen.shows(text));
        return screen;
    }

    /** A Graphics that keeps the strings and images drawn on it. */
    static final class Screen extends Graphics {
        final ArrayList<String> strings = new ArrayList<String>();
        final ArrayList<Image> images = new ArrayList<Image>();
        final ArrayList<Integer> lefts = new ArrayList<Integer>();

        boolean shows(String text) {
            return strings.contains(text);
        }

        boolean drew(Image image) {
            return images.contains(image);
        }

        int leftOf(Image image) {
            return lefts.get(images.indexOf(image));
        }

        public void drawString(String text, int x, int y, int anchor) {
            strings.add(text);
        }

        public void drawImage(Image image, int x, int y, int anchor) {
            images.add(image);
            lefts.add(x);
        }

        public void setColor(int rgb) {
        }

        public void setColor(int red, int green, int blue) {
        }

        public int getColor() {
            return 0;
        }

        public void setFont(Font font) {
        }

        public void setClip(int x, int y, int width, int height) {
        }

        public void fillRect(int x, int y, int width, int height) {
        }

        public void drawRect(int x, int y, int width, int height) {
        }
    }
}
