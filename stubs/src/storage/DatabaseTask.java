// Stand-in for the ad SDK's storage task: reads the values stored under a key, in insertion order,
// hands them to the batch flow; mode 1 takes them, deleting them once read.
package storage;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import batch.BatchFlow;

public final class DatabaseTask implements Runnable {
    private final SQLiteDatabase db;
    private final String key;
    private final BatchFlow flow;
    private final int mode;

    public DatabaseTask(SQLiteDatabase db, String key, BatchFlow flow, int mode) {
        this.db = db;
        this.key = key;
        this.flow = flow;
        this.mode = mode;
    }

    @Override
    public void run() {
        db.execSQL("CREATE TABLE IF NOT EXISTS batch (key TEXT, value TEXT)");
        ArrayList<String> values = new ArrayList<>();
        try (Cursor cursor = db.query("batch", new String[]{"value"}, "key = ?", new String[]{key}, null, null, "rowid")) {
            while (cursor.moveToNext()) {
                values.add(cursor.getString(0));
            }
        }
        if (mode == 1) {
            db.delete("batch", "key = ?", new String[]{key});
        }
        flow.onBatch(values);
    }
}
