/* Stand-in for a Google Mobile Ads internal type (the SDK is not served here), named as the app uses it. */
package signals;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/** Collects ad signals in a webview; without the SDK there is no webview to start. */
public final class SignalGenerator {
    public com.google.android.gms.internal.ads.ql reporter;
    public final AtomicInteger retryCount = new AtomicInteger();
    public final AtomicBoolean webViewReady = new AtomicBoolean();

    public void initializeWebView() {
    }
}
