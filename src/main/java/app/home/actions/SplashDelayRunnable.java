/*
 * Runnable that calls the splash fragment's tryShowSplashAd. Kind 1 first logs that ad loading
 * finished, any kind other than 0 or 1 logs that the network is unavailable, and kind 0 logs
 * nothing. Every kind ends in the same call, so the kinds differ only in logging.
 */
package app.home.actions;

import android.util.Log;

import com.velnorex.eye.color.changer.lense.photoeditor.views.fragmentModelX.SplashFragment;

public final class SplashDelayRunnable implements Runnable {

    public final int kind;
    public final SplashFragment fragment;

    public SplashDelayRunnable(SplashFragment splashFragment, int i) {
        this.kind = i;
        this.fragment = splashFragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SplashFragment fragment = this.fragment;
                fragment.tryShowSplashAd();
                return;
            case 1:
                SplashFragment splashFragment = this.fragment;
                Log.d("TAG", "startTimerCheckkkk: adsLoadingFinished");
                splashFragment.tryShowSplashAd();
                return;
            default:
                SplashFragment splashFragment2 = this.fragment;
                Log.d("TAG", "startTimerCheckkkk: NetworkNotAvailable");
                splashFragment2.tryShowSplashAd();
                return;
        }
    }
}
