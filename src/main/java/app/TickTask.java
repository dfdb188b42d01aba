package app;

import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;

/**
 * The board's 100 ms tick: counts towards the next ad refresh and repaints, which drives the
 * outline blink, the spinner and the delayed popups.
 */
public final class TickTask extends TimerTask {

    private BoardCanvas board;
    private Canvas canvas;

    public TickTask(BoardCanvas board, Canvas canvas) {
        this.board = board;
        this.canvas = canvas;
    }

    public void run() {
        board.tickAds();
        canvas.repaint();
    }
}
