package ripple;

import com.google.android.material.shape.MaterialShapeDrawable;

/** What a WrapperDrawable draws: a shape, and whether compat tinting is used. */
public final class WrapperState {
    /**
     * Shared by reference with WrapperDrawable; a change shows on its next draw.
     */
    public MaterialShapeDrawable shapeDrawable;
    public boolean useCompat;
}
