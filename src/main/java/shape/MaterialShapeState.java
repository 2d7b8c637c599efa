package shape;

import android.content.res.ColorStateList;

/** The stroke of a shape drawable: its width and colour. */
public final class MaterialShapeState {
    public float strokeWidth;
    /**
     * strokeWidth starts at 0 and strokeColor at null until assigned.
     */
    public ColorStateList strokeColor;
}
