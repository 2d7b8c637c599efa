// Stand-in for Facebook Audience Network (not served here): an interstitial: any placement loads (unless the stand-in fails loads); show reports displayed,
// then dismissed.
package com.facebook.ads;

import android.content.Context;

import standin.AdsStandIn;

public class InterstitialAd implements Ad {
    private final String placementId;
    private final LoadConfig.AdListenerHolder holder = new LoadConfig.AdListenerHolder();
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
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

    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        if (holder.listener instanceof InterstitialAdListener) {
            final InterstitialAdListener listener = (InterstitialAdListener) holder.listener;
            listener.onInterstitialDisplayed(this);
            AdsStandIn.post(() -> listener.onInterstitialDismissed(this));
        }
        return true;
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
