/*
 * A full-screen callback for the splash interstitial that hands control to an
 * InterstitialLoadAction when the ad is dismissed or fails to show. After the ad appears, it
 * schedules that same action 250 ms later. Both index branches behave identically. On dismissal,
 * the ads view model's interstitialAd is cleared first so the used ad is dropped before the action
 * runs.
 */
package app.home.actions;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.AdError;
import com.velnorex.eye.color.changer.lense.photoeditor.views.fragmentModelX.SplashFragment;

public final class InterstitialCallback extends FullScreenContentCallback {

    public final int index;
    public final SplashFragment fragment;
    public final InterstitialLoadAction interstitial;

    public InterstitialCallback(SplashFragment fragment, InterstitialLoadAction interstitial, int index) {
        this.index = index;
        this.fragment = fragment;
        this.interstitial = interstitial;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (index) {
            case 0: {
                Log.d("SplashIntAdLoaded", "onAdDismissedFullScreenContent: ");
                this.fragment.getAdsViewModel().interstitialAd = null;
                // The action's return value is ignored. With kind 0, the action clears
                // interstitialAd again and navigates away from the splash screen.
                interstitial.invoke();
                return;
            }
            default: {

                Log.d("SplashIntAdLoaded", "onAdDismissedFullScreenContent: ");
                this.fragment.getAdsViewModel().interstitialAd = null;
                interstitial.invoke();
                return;
            }
        }

    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (index) {
            case 0: {
                // A failed show does not clear interstitialAd here, so clearing it is left to kind
                // 0 of the action.
                interstitial.invoke();
                return;
            }
            default: {
                interstitial.invoke();
                return;
            }
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (index) {
            case 0: {
                // The posted runnable invokes the action 250 ms after the ad starts showing. The
                // dismissal callback then invokes it again, so with kind 0 navigation is attempted
                // twice.
                new Handler(Looper.getMainLooper()).postDelayed(new InterstitialRetryRunnable(interstitial, 0), 250L);
                return;
            }
            default: {

                new Handler(Looper.getMainLooper()).postDelayed(new InterstitialRetryRunnable(interstitial, 1), 250L);
                return;
            }

        }
    }

}
