/* Stand-in for a Google Mobile Ads internal type (the SDK is not served here), named as the app uses it. */
package signals;

/** What initialising the signal webview gave. */
public final class WebViewResult {
    public int type;
}
