package app;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * Saved progress: a flag, the last level saved and the 60 level-unlock flags, kept as record 1
 * of a record store and replaced on every write.
 */
public final class LevelData {

    /** The game's own record store, used when no other name is given. */
    private static final String STORE_NAME = "progress";

    /**
     * The unlock flags, filled in place by every constructor, so an array kept from here stays
     * the one that is loaded and saved.
     */
    public static boolean[] unlockedLevels = new boolean[60];

    /** The level saved last, 1 when nothing is saved. */
    public int level = 1;

    private String storeName;

    public LevelData(String storeName) {
        this.storeName = storeName == null ? STORE_NAME : storeName;
        for (int i = 0; i < unlockedLevels.length; i++) {
            unlockedLevels[i] = i == 0;
        }
        try {
            byte[] record = readRecord(this.storeName);
            if (record != null) {
                DataInputStream in = new DataInputStream(new ByteArrayInputStream(record));
                in.readBoolean();
                level = in.readInt();
                for (int i = 0; i < unlockedLevels.length; i++) {
                    unlockedLevels[i] = in.readBoolean();
                }
            }
        } catch (Exception e) {
            System.out.println("error reading progress: " + e);
        }
    }

    public void write(boolean flag, int level, boolean[] unlocked) {
        this.level = level;
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeBoolean(flag);
            out.writeInt(level);
            for (int i = 0; i < unlocked.length; i++) {
                out.writeBoolean(unlocked[i]);
            }
            writeRecord(storeName, bytes.toByteArray());
        } catch (Exception e) {
            System.out.println("error saving progress: " + e);
        }
    }

    /**
     * Record 1 of the named store, or null when the store holds no record yet.
     */
    static byte[] readRecord(String name) throws RecordStoreException {
        RecordStore store = RecordStore.openRecordStore(name, true);
        try {
            return store.getNumRecords() > 0 ? store.getRecord(1) : null;
        } finally {
            store.closeRecordStore();
        }
    }

    /**
     * Makes data record 1 of the named store, replacing what was there.
     */
    static void writeRecord(String name, byte[] data) throws RecordStoreException {
        RecordStore store = RecordStore.openRecordStore(name, true);
        try {
            if (store.getNumRecords() > 0) {
                store.setRecord(1, data, 0, data.length);
            } else {
                store.addRecord(data, 0, data.length);
            }
        } finally {
            store.closeRecordStore();
        }
    }
}
