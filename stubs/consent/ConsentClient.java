/* Stand-in for a UMP consent internal type (the SDK is not served here), named as the app uses it. */
package consent;

import android.app.Application;

/** The consent client of an application. */
public final class ConsentClient {
    public final Application application;

    public ConsentClient(Application application) {
        this.application = application;
    }
}
