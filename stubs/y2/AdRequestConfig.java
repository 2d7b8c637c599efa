// Stand-in for Google Mobile Ads (not served here): a native ad request.
package y2;

public final class AdRequestConfig {
    public final RequestBuilder builder;

    public AdRequestConfig(RequestBuilder builder) {
        this.builder = builder;
    }
}
