// Stand-in for the Google Mobile Ads SDK's event logging task (the SDK is not served here): writes the
// event and its pairs to the log.
package tasks;

import android.util.Log;
import android.util.Pair;

import com.google.android.gms.internal.ads.ql;

public final class LogRunnable implements Runnable {
    private final ql sink;
    private final String event;
    private final Pair[] pairs;
    private final int kind;

    public LogRunnable(ql sink, String event, Pair[] pairs, int kind) {
        this.sink = sink;
        this.event = event;
        this.pairs = pairs;
        this.kind = kind;
    }

    @Override
    public void run() {
        StringBuilder line = new StringBuilder(event);
        for (Pair pair : pairs) {
            line.append(' ').append(pair.first).append('=').append(pair.second);
        }
        Log.d("Ads", line.toString());
    }
}
