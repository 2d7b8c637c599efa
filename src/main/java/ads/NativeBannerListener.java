/*
 * Renders a native banner once it loads by handing the activity, container, layout resource and ad
 * captured at construction to MonetizationManager.inflateFacebookNativeBannerAd. All five values
 * are fixed in the constructor, so each listener serves one ad and one container. Errors are only
 * printed to standard output: nothing is inflated and no caller is told.
 */
package ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.velnorex.eye.color.changer.lense.photoeditor.monetizationutils.MonetizationManager;

import kotlin.jvm.internal.Intrinsics;

public final class NativeBannerListener implements NativeAdListener {
    public final MonetizationManager monetizationManager;
    public final Activity activity;
    public final FrameLayout container;
    /**
     * Kept boxed and passed on unchanged, so a null layout resource reaches the inflate call as
     * null.
     */
    public final Integer layoutRes;
    public final NativeBannerAd nativeBannerAd;

    public NativeBannerListener(MonetizationManager monetizationManager, Activity activity, FrameLayout container, Integer layoutRes, NativeBannerAd nativeBannerAd) {
        this.monetizationManager = monetizationManager;
        this.activity = activity;
        this.container = container;
        this.layoutRes = layoutRes;
        this.nativeBannerAd = nativeBannerAd;
    }

    @Override // com.facebook.ads.AdListener
    public final void onAdClicked(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
    }

    @Override // com.facebook.ads.AdListener
    public final void onAdLoaded(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        monetizationManager.inflateFacebookNativeBannerAd(activity, container, layoutRes, nativeBannerAd);
    }

    @Override // com.facebook.ads.AdListener
    public final void onError(Ad ad, AdError adError) {
        // Only adError is null-checked, so a null error prints "OnErrorFb: null".
        System.out.println((Object) ("OnErrorFb: " + (adError != null ? adError.getErrorMessage() : null)));
    }

    @Override // com.facebook.ads.AdListener
    public final void onLoggingImpression(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
    }

    @Override // com.facebook.ads.NativeAdListener
    public final void onMediaDownloaded(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
    }
}
