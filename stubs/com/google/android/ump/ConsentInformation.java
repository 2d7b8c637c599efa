// Stand-in for the User Messaging Platform consent SDK (not served here): consent information that says ads may
// be requested and that no form is required.
package com.google.android.ump;

import android.content.Context;
import android.content.SharedPreferences;

public class ConsentInformation {
    /** The stored consent state: b is its preferences file. */
    public final Store a;

    public ConsentInformation(Context context) {
        this.a = new Store(context.getSharedPreferences("consent_stand_in", Context.MODE_PRIVATE));
    }

    public boolean canRequestAds() {
        // Fixed true here; the UMP SDK answers by the stored consent status.
        return true;
    }

    public boolean a() {
        return canRequestAds();
    }

    /** Whether a consent form must be shown: never. */
    public boolean c() {
        return false;
    }

    public static final class Store {
        public final SharedPreferences b;

        Store(SharedPreferences b) {
            this.b = b;
        }
    }
}
