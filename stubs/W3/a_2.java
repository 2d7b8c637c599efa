// Stand-in for Google Mobile Ads (not served here): told when a native ad has loaded.
package W3;

import com.google.android.gms.internal.ads.Ab;

public interface a_2 {
    void d(Ab ad);
}
