/*
 * Callbacks for the splash screen. a() moves on to the next screen. d(Ab) stores a loaded native
 * ad for the languages screen, marks it as loaded, and may try to show the splash ad.
 */
package app.home.actions;

import android.util.Log;

import com.google.android.gms.internal.ads.Ab;
import com.velnorex.eye.color.changer.lense.photoeditor.views.fragmentModelX.SplashFragment;

public final class SplashAdCallbacks implements H2.b_2, W3.a_2 {

    public final SplashFragment fragment;

    public SplashAdCallbacks(SplashFragment splashFragment) {
        this.fragment = splashFragment;
    }

    @Override
    public void a() {
        SplashFragment splashFragment = this.fragment;
        // Passes false and true unchanged to navigateToNext.
        splashFragment.navigateToNext(false, true);
    }

    @Override
    public void d(Ab ab) {
        SplashFragment splashFragment = this.fragment;
        Log.d("TAG", "loadBottomNativeAdLanguages: ");
        splashFragment.getAdsViewModel().repository.setLanguagesNativeAd(ab);
        androidx.lifecycle.MutableLiveData languagesNativeAdLoaded = splashFragment.getAdsViewModel().repository.getLanguagesNativeAdLoaded();
        // The loaded flag is set only when the repository returns a LiveData for it. The ad itself
        // is stored either way.
        if (languagesNativeAdLoaded != null) {
            languagesNativeAdLoaded.setValue(Boolean.TRUE);
        }
        // still waiting for the splash ad: let that path continue instead
        if (splashFragment.getAdsViewModel().waitingForAd && splashFragment.getAdsViewModel().loadedAd == null) {
            return;
        }
        Log.d("TAG", "startTimerCheckkkk: NativeAdLoaded");
        // Reached when no splash ad is awaited or one has already loaded, so tryShowSplashAd never
        // runs while the splash ad is still pending.
        splashFragment.tryShowSplashAd();
    }
}
