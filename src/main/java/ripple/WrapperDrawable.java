/*
 * Draws a shape as a plain Drawable by forwarding drawing, bounds, tint, alpha and colour filter
 * to the MaterialShapeDrawable in its WrapperState. The state's shapeDrawable must be set before
 * any of these calls, since each one uses it directly.
 */
package ripple;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** The ripple layer where RippleDrawable is missing: its state's shape, tinted with the ripple colour. */
public final class WrapperDrawable extends Drawable {
    public final WrapperState state;

    public WrapperDrawable(WrapperState state) {
        this.state = state;
    }

    @Override
    public void draw(Canvas canvas) {
        state.shapeDrawable.draw(canvas);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        state.shapeDrawable.setBounds(bounds);
    }

    @Override
    public void setTintList(ColorStateList tint) {
        state.shapeDrawable.setTintList(tint);
    }

    @Override
    public void setAlpha(int alpha) {
        state.shapeDrawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        state.shapeDrawable.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // This is always reported, whatever colours the shape actually uses.
        return PixelFormat.TRANSLUCENT;
    }
}
