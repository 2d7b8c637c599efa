// Stand-in for the Google Mobile Ads SDK's flag store (the SDK is not served here): every flag reads
// false until set.
package adclient;

import com.google.android.gms.internal.ads.r7;

import java.util.HashMap;
import java.util.Map;

public final class AdsFlags {
    public static final AdsFlags instance = new AdsFlags();
    public final FlagStore flagStore = new FlagStore();

    public static final class FlagStore {
        private final Map<r7, Object> values = new HashMap<>();

        public synchronized Object read(r7 key) {
            Object value = values.get(key);
            return value != null ? value : Boolean.FALSE;
        }

        public synchronized void write(r7 key, Object value) {
            values.put(key, value);
        }
    }
}
