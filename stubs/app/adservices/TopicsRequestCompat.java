// Stand-in for the privacy sandbox topics support (not served here) that only unreached code names.
package app.adservices;

import android.adservices.topics.GetTopicsRequest;

public final class TopicsRequestCompat {
    private TopicsRequestCompat() {
    }

    public static GetTopicsRequest.Builder newBuilder() {
        return new GetTopicsRequest.Builder();
    }

    public static GetTopicsRequest.Builder configure(GetTopicsRequest.Builder builder) {
        return builder;
    }
}
