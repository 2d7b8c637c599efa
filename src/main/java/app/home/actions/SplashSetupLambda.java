/*
 * A one-argument function that ignores its argument, prepares the splash UI and may start ad
 * loading. Nothing happens once the fragment's bannerRequested is set. While FirstTimeDisplayed is
 * unset, the first-launch path shows the content layout. Later launches play the Lottie animation
 * and start the loading timer. When showLoadingText is true, the progress bar is hidden, the
 * button reads tap_to_continue and loadAds is called.
 */
package app.home.actions;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import splash.SplashBinding;
import app.ui.ClickHandler;
import com.airbnb.lottie.LottieAnimationView;
import com.velnorex.eye.color.changer.lense.photoeditor.views.fragmentModelX.SplashFragment;
import com.velnorex.eye.color.changer.lense.photoeditor.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.storage.PreferenceStore;
import kotlin.jvm.internal.Lambda;

/**
 * Sets up the splash screen once the activity is available: binds the button,
 * shows either the first-launch layout or the animation, and starts loading ads.
 */
public final class SplashSetupLambda extends Lambda implements Function1 {

    public final SplashFragment fragment;
    public final boolean proceedOnLoad;
    public final boolean showLoadingText;

    public SplashSetupLambda(SplashFragment fragment, boolean proceedOnLoad, boolean showLoadingText) {
        super(1);
        this.fragment = fragment;
        this.proceedOnLoad = proceedOnLoad;
        this.showLoadingText = showLoadingText;
    }

    @Override
    public final Object invoke(Object it) {
        // The whole setup is skipped when bannerRequested is true, and Unit is still returned.
        if (!fragment.bannerRequested) {
            SplashBinding binding = fragment.binding;
            boolean showText;
            if (binding != null) {
                ((AppCompatButton) binding.button).setOnClickListener(
                        new ClickHandler(binding, 7, fragment));
                showText = showLoadingText;
            } else {
                showText = showLoadingText;
            }

            SplashBinding binding2 = fragment.binding;
            if (binding2 != null) {
                // FirstTimeDisplayed unset means first launch. The content is shown, and the
                // animation is made INVISIBLE, so it still takes its space in the layout.
                if (!PreferenceStore.getInstance(fragment.requireContext()).getBoolean("FirstTimeDisplayed")) {
                    ((ConstraintLayout) binding2.contentLayout).setVisibility(View.VISIBLE);
                    LottieAnimationView lottie = (LottieAnimationView) binding2.animationView;
                    lottie.setVisibility(View.INVISIBLE);

                    // Example: on first launch with proceedOnLoad and showLoadingText both true,
                    // the progress bar is hidden and loadAds is called here, before the showText
                    // block below runs.
                    if (proceedOnLoad && showText) {
                        ((ProgressBar) binding2.progressBar).setVisibility(View.GONE);
                        fragment.loadAds();
                    }
                } else {
                    ((ConstraintLayout) binding2.contentLayout).setVisibility(View.INVISIBLE);
                    ((LottieAnimationView) binding2.animationView).setVisibility(View.VISIBLE);
                    // Start the animation playback
                    ((LottieAnimationView) binding2.animationView).playAnimation();
                    // The timer path is taken on every launch after the first, whatever
                    // showLoadingText is.
                    fragment.startLoadingTimer();
                }
            }
            SplashBinding binding3 = fragment.binding;
            // This block runs after either launch path whenever showText is true and a binding
            // exists.
            if (binding3 != null && showText) {
                ((ProgressBar) binding3.progressBar).setVisibility(View.GONE);
                String continueText = fragment.getString(R.string.tap_to_continue);
                ((AppCompatButton) binding3.button).setText(continueText);
                fragment.loadAds();
            }
        }

        return Unit.INSTANCE;
    }
}
