/*
 * Inflates the image picker layout with no parent and finds its ad container, so one static call
 * gives the caller both views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.velnorex.eye.color.changer.lense.photoeditor.R;

/** The views of the image picker (layout activity_image_picker) that its code binds. */
public final class ActivityBinding {
    public final View root;
    public final FrameLayout adContainer;

    private ActivityBinding(View root) {
        this.root = root;
        // Null if the inflated layout has no view with this id.
        this.adContainer = root.findViewById(R.id.picker_ad_container);
    }

    public static ActivityBinding inflate(LayoutInflater inflater) {
        return new ActivityBinding(inflater.inflate(R.layout.activity_image_picker, null, false));
    }
}
