/* Stand-in for a Firebase internal type (Firebase is not served here), named as the app uses it. */
package common;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/** The analytics service: events are kept in memory and written to the log. */
public final class AnalyticsService {
    public Object proxy = new Object();
    public final List<Bundle> events = new ArrayList<>();

    public void logEvent(String origin, String name, Bundle params, boolean fromApp, boolean immediate, long timestamp) {
        Bundle event = params == null ? new Bundle() : new Bundle(params);
        event.putString("origin", origin);
        event.putString("name", name);
        event.putLong("timestamp", timestamp);
        synchronized (events) {
            events.add(event);
        }
        Log.i("Analytics", origin + "/" + name + " " + params);
    }
}
