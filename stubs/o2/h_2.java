/* Stand-in for a shrunk Firebase transport type (not served here), named as the app uses it; nothing is sent. */
package o2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Iterator;

/** The event store on a database; j runs a critical section under its guard. */
public final class h_2 implements p2.c_2 {
    public final a_2 w;
    private final SQLiteDatabase database;

    public h_2(SQLiteDatabase database, int limit) {
        this.database = database;
        this.w = new a_2(limit);
    }

    public synchronized void j(Runnable criticalSection) {
        criticalSection.run();
    }

    public SQLiteDatabase b() {
        return database;
    }

    /** Up to limit events for a destination. */
    public ArrayList h(SQLiteDatabase db, h2.j_2 destination, int limit) {
        ArrayList events = new ArrayList();
        Cursor cursor = db.query("events", new String[]{"_id", "payload"}, "backend_name = ? AND priority = ?",
                new String[]{destination.a, String.valueOf(destination.c.ordinal())}, null, null, null, String.valueOf(limit));
        try {
            while (cursor.moveToNext()) {
                // Events come back without metadata here; the real store also loads their metadata
                // rows.
                events.add(new b_2(cursor.getLong(0), destination, new h2.i(cursor.getString(1))));
            }
        } finally {
            cursor.close();
        }
        return events;
    }

    /** Ids as an SQL list: (1,2,3). */
    public static String k(Iterable ids) {
        StringBuilder out = new StringBuilder("(");
        Iterator it = ids.iterator();
        while (it.hasNext()) {
            out.append(it.next());
            if (it.hasNext()) {
                out.append(',');
            }
        }
        return out.append(')').toString();
    }

    /** Counts events dropped for a reason and log source. */
    public void i(long count, k2.c_2 reason, String logSource) {
        android.content.ContentValues values = new android.content.ContentValues();
        values.put("log_source", logSource);
        values.put("reason", reason.ordinal());
        values.put("events_dropped_count", count);
        database.insert("log_event_dropped", null, values);
    }
}
