/* Stand-in for a Firebase internal type (Firebase is not served here), named as the app uses it. */
package common;

import android.os.Bundle;

/** An analytics session: logs through its service. */
public final class AnalyticsSession {
    public Object service = new AnalyticsService();

    public void logEvent(String origin, String name, Bundle params, boolean fromApp, boolean immediate, long timestamp) {
        ((AnalyticsService) service).logEvent(origin, name, params, fromApp, immediate, timestamp);
    }
}
