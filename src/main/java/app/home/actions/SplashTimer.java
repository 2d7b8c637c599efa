package app.home.actions;

import android.os.CountDownTimer;
import android.util.Log;

import com.velnorex.eye.color.changer.lense.photoeditor.views.fragmentModelX.SplashFragment;

/**
 * Countdown with a 500 ms tick; when finished it marks the ad loading time as over
 * and tries to show the splash ad.
 */
public final class SplashTimer extends CountDownTimer {

    public final SplashFragment fragment;

    public SplashTimer(SplashFragment fragment, long frequency) {
        // frequency is the total duration in milliseconds. The 500 ms tick is unused, since onTick
        // does nothing.
        super(frequency, 500L);
        this.fragment = fragment;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // intentional no-op
    }

    @Override
    public final void onFinish() {
        // The flag is set before tryShowSplashAd, so that call sees the timer as finished.
        fragment.adLoadingTimeFinished = true;
        Log.d("TAG", "startTimerCheckkkk: counterFinish");
        fragment.tryShowSplashAd();
    }
}
