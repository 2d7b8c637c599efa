// Stand-in for Facebook Audience Network (not served here): a native ad: plain text fields and no media.
package com.facebook.ads;

import android.content.Context;

public abstract class NativeAdBase extends LoadableAd {
    public NativeAdBase(Context context, String placementId) {
        super(placementId);
    }

    public void unregisterView() {
    }

    public String getAdvertiserName() {
        // Fixed text, not the served ad's.
        return "Test advertiser";
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getAdCallToAction() {
        return "Open";
    }

    public String getAdBodyText() {
        return "A stand-in ad for " + placementId;
    }
}
