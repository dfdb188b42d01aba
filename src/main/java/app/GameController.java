package app;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

/**
 * Owns the one BoardCanvas and the saved progress, and shows the level menu: a List with one
 * entry for each unlocked level, the saved level selected. Choosing an entry starts that level on
 * the board; Exit ends the MIDlet.
 */
public final class GameController implements CommandListener {

    private MainApp host;
    public BoardCanvas board;
    public LevelData progress;

    private Display display;
    private List menu;
    private Command exitCommand = new Command("Exit", Command.EXIT, 1);

    /**
     * menuLevels[i] is the level number shown at menu index i, since locked levels are left out.
     */
    private int[] menuLevels = new int[60];

    public GameController(MainApp host) {
        this.host = host;
        display = Display.getDisplay(host);
        progress = new LevelData(null);
        board = new BoardCanvas(host);
    }

    /**
     * Rebuilds the menu from the current unlock flags, so levels unlocked since the last visit
     * are listed, and shows it.
     */
    public void returnToMenu() {
        menu = new List(Strings.levelLabel, List.IMPLICIT);
        int count = 0;
        for (int i = 0; i < LevelData.unlockedLevels.length; i++) {
            if (LevelData.unlockedLevels[i]) {
                menu.append(Strings.levelLabel + " " + (i + 1), null);
                menuLevels[count] = i + 1;
                if (i + 1 == progress.level) {
                    menu.setSelectedIndex(count, true);
                }
                count++;
            }
        }
        menu.addCommand(exitCommand);
        menu.setCommandListener(this);
        display.setCurrent(menu);
    }

    public void commandAction(Command c, Displayable d) {
        if (c == exitCommand) {
            host.destroyApp(true);
            host.notifyDestroyed();
        } else if (c == List.SELECT_COMMAND) {
            BoardCanvas.level = menuLevels[menu.getSelectedIndex()];
            board.startLevel();
            display.setCurrent(board);
        }
    }
}
