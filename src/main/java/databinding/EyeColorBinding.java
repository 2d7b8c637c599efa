/*
 * Inflates the colour chooser layout with no parent and finds its banner container, so one static
 * call gives the caller both views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.velnorex.eye.color.changer.lense.photoeditor.R;

/** The views of the colour chooser (layout activity_chooser_eye_color) that its code binds. */
public final class EyeColorBinding {
    public final View root;
    public final FrameLayout bannerContainer;

    private EyeColorBinding(View root) {
        this.root = root;
        // Null if the inflated layout has no view with this id.
        this.bannerContainer = root.findViewById(R.id.bannerContainer);
    }

    public static EyeColorBinding inflate(LayoutInflater inflater) {
        return new EyeColorBinding(inflater.inflate(R.layout.activity_chooser_eye_color, null, false));
    }
}
