// Stand-in for Google Mobile Ads (not served here): turns a native ad request into what the loader sends.
package y2;

import android.content.Context;

public final class AdRequestFactory {
    private AdRequestFactory() {
    }

    public static Object create(Context context, AdRequestConfig config) {
        return config;
    }
}
