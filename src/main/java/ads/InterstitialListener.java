/*
 * Reports the outcome of an interstitial from the com.facebook.ads SDK as one Boolean passed to
 * the stored callback: true when the ad is dismissed, false on an error. Load, click, display and
 * impression events do nothing beyond the Kotlin non-null check on their ad, which throws if it is
 * null.
 */
package ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialListener implements InterstitialAdListener {
    public final Function1 callback;

    public InterstitialListener(Function1 continuation) {
        this.callback = continuation;
    }

    @Override // com.facebook.ads.AdListener
    public final void onAdClicked(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
    }

    @Override // com.facebook.ads.AdListener
    public final void onAdLoaded(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
    }

    @Override // com.facebook.ads.AdListener
    public final void onError(Ad ad, AdError adError) {
        // onError skips the non-null check, so a null ad or error still yields false.
        Boolean bool = Boolean.FALSE;
        this.callback.invoke(bool);
    }

    @Override // com.facebook.ads.InterstitialAdListener
    public final void onInterstitialDismissed(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        this.callback.invoke(Boolean.TRUE);
    }

    @Override // com.facebook.ads.InterstitialAdListener
    public final void onInterstitialDisplayed(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
    }

    @Override // com.facebook.ads.AdListener
    public final void onLoggingImpression(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
    }
}
