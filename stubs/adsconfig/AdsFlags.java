/* Stand-in for a Google Mobile Ads internal type (the SDK is not served here), named as the app uses it. */
package adsconfig;

import com.google.android.gms.internal.ads.v7;

import java.util.HashMap;
import java.util.Map;

/** The ad SDK's flags, at their defaults: webview signal retries off, at most 3 of them. */
public final class AdsFlags {
    public static final AdsFlags instance = new AdsFlags();
    public final Map<Object, Object> store = new HashMap<>();

    private AdsFlags() {
        store.put(v7.M8, Boolean.FALSE);
        store.put(v7.N8, 3);
    }
}
