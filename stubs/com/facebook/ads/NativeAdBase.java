// Stand-in for Facebook Audience Network (not served here): a native ad: plain text fields and no media.
package com.facebook.ads;

import android.content.Context;

import standin.AdsStandIn;

public abstract class NativeAdBase implements Ad {
    private final String placementId;
    private final LoadConfig.AdListenerHolder holder = new LoadConfig.AdListenerHolder();
    private boolean loaded;

    public NativeAdBase(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadConfig buildLoadAdConfig() {
        return new LoadConfig(holder);
    }

    public void loadAd() {
        final boolean fail = AdsStandIn.failLoads;
        AdsStandIn.post(() -> {
            loaded = !fail;
            if (holder.listener == null) {
                return;
            }
            if (fail) {
                holder.listener.onError(this, AdError.NO_FILL);
            } else {
                holder.listener.onAdLoaded(this);
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void unregisterView() {
    }

    public String getAdvertiserName() {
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

    @Override
    public String getPlacementId() {
        return placementId;
    }

    @Override
    public void destroy() {
        loaded = false;
    }
}
