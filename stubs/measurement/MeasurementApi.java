/* Stand-in for the measurement API interface (Firebase Analytics, not served here), named as the app uses it. */
package measurement;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MeasurementApi {
    void postBundle(Bundle bundle);

    long generateId();

    String queryStringKindFour();

    String queryStringKindTwo();

    void sendRequest(String origin, String name, Bundle bundle);

    List listEntries(String origin, String name);

    String queryStringKindZero();

    String queryStringKindOne();

    Map getEntryMap(String origin, String name, boolean flag);

    int countEntries(String origin);

    void sendEvent(String origin, String name, Bundle bundle);

    void beginScope(String name);

    void endScope(String name);
}
