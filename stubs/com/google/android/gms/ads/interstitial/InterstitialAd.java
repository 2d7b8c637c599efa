// Stand-in for Google Mobile Ads (not served here): an interstitial: any unit id loads (unless the stand-in fails loads); show reports shown, then
// dismissed.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import standin.AdsStandIn;

/**
 * Unlike the real SDK, load ignores context and request, and show opens no screen: it reports
 * shown at once and posts dismissed, or does nothing without a callback.
 */
public class InterstitialAd {
    private final String adUnitId;
    private FullScreenContentCallback callback;

    private InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, final InterstitialAdLoadCallback callback) {
        final boolean fail = AdsStandIn.failLoads;
        final InterstitialAd ad = new InterstitialAd(adUnitId);
        AdsStandIn.post(() -> {
            if (fail) {
                callback.onAdFailedToLoad(LoadAdError.noFill());
            } else {
                callback.onAdLoaded(ad);
            }
        });
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        final FullScreenContentCallback shown = callback;
        if (shown == null) {
            return;
        }
        shown.onAdShowedFullScreenContent();
        AdsStandIn.post(shown::onAdDismissedFullScreenContent);
    }
}
