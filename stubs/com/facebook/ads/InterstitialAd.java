// Stand-in for Facebook Audience Network (not served here): an interstitial: any placement loads (unless the stand-in fails loads); show reports displayed,
// then dismissed.
package com.facebook.ads;

import android.content.Context;

import standin.AdsStandIn;

public class InterstitialAd extends LoadableAd {
    public InterstitialAd(Context context, String placementId) {
        super(placementId);
    }

    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        if (holder.listener instanceof InterstitialAdListener) {
            final InterstitialAdListener listener = (InterstitialAdListener) holder.listener;
            listener.onInterstitialDisplayed(this);
            // Dismissal follows at once, while a real Audience Network interstitial waits for the
            // user to close it.
            AdsStandIn.post(() -> listener.onInterstitialDismissed(this));
        }
        return true;
    }
}
