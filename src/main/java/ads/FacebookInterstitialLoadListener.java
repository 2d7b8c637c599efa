/*
 * Reports a Facebook interstitial load to an optional callback: the interstitial given at
 * construction on success, null on error. Display, dismissal, click and impression events are
 * ignored.
 */
package ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A Facebook interstitial load: the loaded ad goes to the callback, a failure gives it null. */
public final class FacebookInterstitialLoadListener implements InterstitialAdListener {
    public final InterstitialAd interstitialAd;
    public final Function1<Object, Unit> callback;

    public FacebookInterstitialLoadListener(InterstitialAd interstitialAd, Function1<Object, Unit> callback) {
        this.interstitialAd = interstitialAd;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        if (callback != null) {
            // The stored interstitialAd is passed on rather than the Ad argument, so the callback
            // receives the concrete InterstitialAd.
            callback.invoke(interstitialAd);
        }
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // With a null callback the load result is simply dropped.
        if (callback != null) {
            callback.invoke(null);
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
    }
}
