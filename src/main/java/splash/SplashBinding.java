/*
 * Looks up the splash screen's views under a root view once, so callers can use the fields instead
 * of repeated lookups.
 */
package splash;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.velnorex.eye.color.changer.lense.photoeditor.R;

/** The splash's views (layout fragment_splash). */
public final class SplashBinding {
    public final View root;
    public final ProgressBar progressBar;
    /** The first-launch content: the welcome and its start button. */
    public final ConstraintLayout contentLayout;
    public final LottieAnimationView animationView;
    public final AppCompatButton button;

    public SplashBinding(View root) {
        this.root = root;
        // findViewById returns null when the id is not in root's tree, so any of these fields can
        // be null if the layout lacks that view.
        this.progressBar = root.findViewById(R.id.splash_progress);
        this.contentLayout = root.findViewById(R.id.splash_content);
        this.animationView = root.findViewById(R.id.splash_animation);
        this.button = root.findViewById(R.id.splash_start);
    }
}
