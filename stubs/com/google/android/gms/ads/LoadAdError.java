// Stand-in for Google Mobile Ads (not served here): why an ad did not load.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }

    /** The error a stand-in load reports while AdsStandIn.failLoads is set. */
    public static LoadAdError noFill() {
        return new LoadAdError(3, "No fill.");
    }
}
