package app;

import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet the emulator loads. The first start creates the controller, which builds the board,
 * and shows the level menu; later starts (after a pause) leave the current screen as it is.
 */
public final class MainApp extends MIDlet {

    public GameController controller;

    protected void startApp() {
        if (controller == null) {
            controller = new GameController(this);
            controller.returnToMenu();
        }
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
        if (controller != null) {
            controller.board.stopTimer();
        }
    }
}
