/* Stand-in for a Firebase internal type (Firebase is not served here), named as the app uses it. */
package common;

import android.os.Bundle;

public interface AnalyticsListener {
    void reportError(String origin, String name, Bundle params);
}
