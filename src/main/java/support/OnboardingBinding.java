/*
 * Keeps the root and three child views of one tutorial page, passed in already found, so page code
 * can reach them as fields.
 */
package support;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of a tutorial page. */
public final class OnboardingBinding {
    public final ConstraintLayout root;
    public final ImageView image;
    public final TextView heading;
    public final TextView body;

    public OnboardingBinding(ConstraintLayout root, ImageView image, TextView heading, TextView body) {
        this.root = root;
        this.image = image;
        this.heading = heading;
        this.body = body;
    }
}
