/*
 * Holds the crop screen's root layout and its two frame containers, all handed in ready-made by
 * the caller; nothing is inflated or looked up here.
 */
package cropbinding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The crop screen's views. */
public final class CropBinding {
    public final ConstraintLayout root;
    public final FrameLayout adContainer;
    public final FrameLayout fragmentContainer;

    public CropBinding(ConstraintLayout root, FrameLayout adContainer, FrameLayout fragmentContainer) {
        this.root = root;
        this.adContainer = adContainer;
        this.fragmentContainer = fragmentContainer;
    }
}
