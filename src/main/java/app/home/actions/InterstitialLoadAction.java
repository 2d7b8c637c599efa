package app.home.actions;

import android.app.Activity;
import android.util.Log;

import com.velnorex.eye.color.changer.lense.photoeditor.views.fragmentModelX.SplashFragment;
import com.velnorex.eye.color.changer.lense.photoeditor.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.koin.androidx.viewmodel.ViewModelOwner;
import app.storage.PreferenceStore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.appcompat.app.AppCompatActivity;
import app.util.WidgetUtils;

/**
 * Kind 0 runs after the splash interstitial: clears the ad and navigates on,
 * to the language screen or the next screen. Other kinds return a {@link ViewModelOwner} of the result holder.
 */
public final class InterstitialLoadAction extends Lambda implements Function0 {

    /** Selects which action this instance performs. */
    public final int kind;

    public final SplashFragment fragment;

    public InterstitialLoadAction(SplashFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Kind 0 returns Unit after navigating. Every other kind returns a ViewModelOwner of
        // the fragment's result holder, so callers must treat the return value by kind.
        switch (kind) {
            case 0: {
                SplashFragment fragment = this.fragment;
                Log.d("SplashIntAdLoaded", "  showAdmobInterstitial(): ");
                SplashFragment splashFragment = fragment;
                // The stored ad is cleared before any check, so it is gone even when no navigation
                // follows.
                splashFragment.getAdsViewModel().interstitialAd = null;
                Activity activity = splashFragment.getActivity();
                // With no activity, isFinishing is null and using it below throws. This must run
                // only while the fragment is attached.
                Boolean isFinishing = activity != null ? activity.isFinishing() : null;
                Intrinsics.checkNotNull(isFinishing);
                if (!isFinishing) {
                    // Once LanguageDisplayed is set, the target is always R.id.action_splash_to_home.
                    // Before that, R.id.action_splash_to_language is used only when a languages
                    // native ad exists; otherwise R.id.action_splash_to_home as well.
                    if (PreferenceStore.getInstance(splashFragment.requireContext()).getBoolean("LanguageDisplayed")) {
                        AppCompatActivity activity2 = (AppCompatActivity) splashFragment.getActivity();
                        if (activity2 != null) {
                            WidgetUtils.navigateIfNotCurrent(activity2, R.id.action_splash_to_home);
                        }
                    } else if (splashFragment.getAdsViewModel().repository.getLanguagesNativeAd() != null) {
                        AppCompatActivity activity3 = (AppCompatActivity) splashFragment.getActivity();
                        if (activity3 != null) {
                            WidgetUtils.navigateIfNotCurrent(activity3, R.id.action_splash_to_language);
                        }
                    } else {
                        AppCompatActivity activity4 = (AppCompatActivity) splashFragment.getActivity();
                        if (activity4 != null) {
                            WidgetUtils.navigateIfNotCurrent(activity4, R.id.action_splash_to_home);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                return ViewModelOwner.Companion.from(this.fragment.getResultHolder());
            }
            default: {

                return ViewModelOwner.Companion.from(this.fragment.getResultHolder());

            }

        }
    }
}
