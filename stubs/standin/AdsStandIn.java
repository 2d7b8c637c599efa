// Part of the ad SDK stand-ins (Google Mobile Ads and Facebook Audience Network are not served here):
// the switch a test flips to make every ad load fail, and the main-thread hand-off of their callbacks.
package standin;

import android.os.Handler;
import android.os.Looper;

public final class AdsStandIn {
    /** While set, every load of the stand-in SDKs reports a failure. Only tests set it. */
    public static volatile boolean failLoads;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AdsStandIn() {
    }

    /** Runs a callback on the main thread later, as the SDKs deliver theirs. */
    public static void post(Runnable callback) {
        MAIN.post(callback);
    }
}
