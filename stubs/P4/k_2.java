/* Stand-in for a shrunk Firebase Remote Config type (not served here), named as the app uses it; nothing reaches a server. */
package P4;

import android.content.SharedPreferences;

import java.util.Date;

/** Fetch metadata in preferences a (lock b): e means "never fetched"; f is the default template version. */
public final class k_2 {
    public static final Date e = new Date(-1L);
    public static final Object f = 0L;
    public final SharedPreferences a;
    public final Object b = new Object();

    public k_2(SharedPreferences preferences) {
        this.a = preferences;
    }

    /** Records a failed fetch. */
    public void f() {
        synchronized (b) {
            a.edit().putInt("last_fetch_status", 1).apply();
        }
    }

    /** Records a throttled fetch. */
    public void g() {
        synchronized (b) {
            a.edit().putInt("last_fetch_status", 2).apply();
        }
    }

    /** The backoff: b is when fetching may resume. */
    public Backoff a() {
        return new Backoff(new Date(a.getLong("backoff_end_time_in_millis", -1L)));
    }

    public static final class Backoff {
        public final Date b;

        Backoff(Date end) {
            this.b = end;
        }
    }
}
