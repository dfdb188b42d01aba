/*
 * Merges each submitted score with the stored best and reports both. submit reads record 1 through
 * LevelData's record helpers, keeps the larger int, writes it back, and then shows an Alert that
 * hands the display back to the board.
 */
package app;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Display;

/**
 * Keeps the best submitted score as record 1 of its own record store and shows each submission
 * in an Alert that returns to the board.
 */
public final class ScoreStore {

    private static final String STORE_NAME = "scores";

    private BoardCanvas board;

    public ScoreStore(BoardCanvas board) {
        this.board = board;
    }

    public void submit(int score) {
        // best starts as the new score, so with no record yet, or after a failed read, the Alert
        // shows this score as the best. For example, 1038 against a stored 1118 saves and shows
        // 1118.
        int best = score;
        try {
            byte[] record = LevelData.readRecord(STORE_NAME);
            if (record != null) {
                best = Math.max(best, new DataInputStream(new ByteArrayInputStream(record)).readInt());
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            new DataOutputStream(bytes).writeInt(best);
            LevelData.writeRecord(STORE_NAME, bytes.toByteArray());
        } catch (Exception e) {
            System.out.println("error saving score: " + e);
        }

        Alert alert = new Alert(Strings.scoreLabel, Strings.scoreLabel + " " + score + "\n"
                + Strings.bestLabel + " " + best, null, AlertType.INFO);
        Display.getDisplay(board.host).setCurrent(alert, board);
    }
}
