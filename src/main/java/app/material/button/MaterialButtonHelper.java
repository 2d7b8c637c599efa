/*
 * Builds and updates the layered background of a MaterialButton. updateDrawables creates three
 * pieces from the current ShapeAppearanceModel: a fill shape tinted with backgroundTint that
 * carries the stroke, a transparent shape carrying a second stroke, and a ripple mask. It wraps
 * them with the inset values and sets the result as the button background. getMaterialShape and
 * getShapeable dig those pieces back out of backgroundLayers, so setShapeAppearance and
 * updateShapeColors can change them without a rebuild. Both getters return null until
 * updateDrawables has run.
 */
package app.material.button;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

import com.google.android.material.button.MaterialButton;

import androidx.core.graphics.drawable.DrawableCompat;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.ripple.RippleUtils;
import ripple.WrapperDrawable;
import ripple.WrapperState;
import com.google.android.material.shape.Shapeable;
import com.google.android.material.shape.MaterialShapeDrawable;
import shape.MaterialShapeState;
import com.google.android.material.shape.ShapeAppearanceModel;

public final class MaterialButtonHelper {

  public static final boolean SUPPORTS_RIPPLE = true;

  /**
   * True on API 22 and lower, where a shape change rebuilds the whole background instead of
   * updating the drawables in place.
   */
  public static final boolean NEEDS_PADDING_FIX = Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1;

  public final MaterialButton button;

  public ShapeAppearanceModel shapeAppearanceModel;

  public int insetLeft;
  public int insetTop;
  public int insetRight;
  public int insetBottom;
  public int cornerRadius;

  public int strokeWidth;

  public PorterDuff.Mode tintMode;
  public ColorStateList backgroundTint;
  public ColorStateList strokeColor;
  public ColorStateList rippleColor;
  public Drawable rippleMask;

  /**
   * Holds the RippleDrawable set by updateDrawables; the getters navigate its layers.
   */
  public LayerDrawable backgroundLayers;

  public boolean useThemeRipple = false;

  public boolean adjustPadding = false;

  public boolean pendingUpdate = false;

  public boolean checkedFlag = false;

  public boolean shouldDrawBorder = true;

  public int elevation;

  public MaterialButtonHelper(MaterialButton button, ShapeAppearanceModel shapeAppearanceModel) {
    this.button = button;
    this.shapeAppearanceModel = shapeAppearanceModel;
  }

  /**
   * With the ripple, backgroundLayers has two layers, content and mask, so index 1 yields the
   * ripple mask; returns null before any background is built.
   */
  public Shapeable getShapeable() {
    if (backgroundLayers != null && backgroundLayers.getNumberOfLayers() > 1) {
      return backgroundLayers.getNumberOfLayers() > 2
              ? (Shapeable) backgroundLayers.getDrawable(2)
              : (Shapeable) backgroundLayers.getDrawable(1);
    }

    return null;
  }

  /**
   * Layer 0 is the InsetDrawable around a two-entry LayerDrawable: index 0 is the transparent
   * stroke shape (getStrokeShape true) and index 1 the tinted fill (false).
   */
  public MaterialShapeDrawable getMaterialShape(boolean getStrokeShape) {
    if (backgroundLayers != null && backgroundLayers.getNumberOfLayers() > 0) {
      return SUPPORTS_RIPPLE
              ? (MaterialShapeDrawable) ((LayerDrawable) ((InsetDrawable) backgroundLayers.getDrawable(0)).getDrawable()).getDrawable(!getStrokeShape ? 1 : 0)
              : (MaterialShapeDrawable) backgroundLayers.getDrawable(!getStrokeShape ? 1 : 0);
    }

    return null;
  }

  public void setShapeAppearance(ShapeAppearanceModel shapeAppearanceModel) {
    this.shapeAppearanceModel = shapeAppearanceModel;
    // Padding is captured and restored because replacing the background can change the view's
    // padding.
    if (NEEDS_PADDING_FIX && !adjustPadding) {
      int paddingStart = button.getPaddingStart();
      int paddingTop = button.getPaddingTop();
      int paddingEnd = button.getPaddingEnd();
      int paddingBottom = button.getPaddingBottom();
      updateDrawables();
      button.setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom);
    } else {

      // Otherwise the new model is pushed into the fill, the transparent stroke shape and the
      // ripple mask, each only if present.
      if (getMaterialShape(false) != null) {
        getMaterialShape(false).setShapeAppearanceModel(shapeAppearanceModel);
      }

      if (getMaterialShape(true) != null) {
        getMaterialShape(true).setShapeAppearanceModel(shapeAppearanceModel);
      }

      if (getShapeable() != null) {
        getShapeable().setShapeAppearanceModel(shapeAppearanceModel);
      }
    }
  }

  /**
   * Top and bottom padding shift by the inset change so the content keeps its place; e.g.
   * paddingTop 16 with insetTop going from 6 to 10 becomes 20. The drawables are rebuilt first
   * unless adjustPadding is set.
   */
  public void updateInsets(int top, int bottom) {
    int paddingStart = button.getPaddingStart();
    int paddingTop = button.getPaddingTop();
    int paddingEnd = button.getPaddingEnd();
    int paddingBottom = button.getPaddingBottom();

    int oldInsetTop = insetTop;
    int oldInsetBottom = insetBottom;
    insetBottom = bottom;
    insetTop = top;
    if (!adjustPadding) {
      updateDrawables();
    }
    button.setPaddingRelative(
            paddingStart, paddingTop + top - oldInsetTop, paddingEnd, paddingBottom + bottom - oldInsetBottom);
  }

  public void updateDrawables() {
    Drawable rippleDrawable;
    MaterialShapeDrawable maskDrawable = new MaterialShapeDrawable(shapeAppearanceModel);
    maskDrawable.initializeElevationOverlay(button.getContext());
    DrawableCompat.setTintList(maskDrawable, backgroundTint);
    if (tintMode != null) {
      DrawableCompat.setTintMode(maskDrawable, tintMode);
    }
    // Stroke update: width first, state refresh only when the stroke color changes
    maskDrawable.setStrokeWidth(strokeWidth);
    maskDrawable.invalidateSelf();
    // The stroke color is compared by reference, so it is set unless the very same ColorStateList
    // is already there.
    if (maskDrawable.getStrokeColor() != strokeColor) {
      maskDrawable.setStrokeColor(strokeColor);
    }
    MaterialShapeDrawable shapeDrawable = new MaterialShapeDrawable(shapeAppearanceModel);
    // Tint 0 makes this shape's fill transparent, so only its stroke shows beneath the tinted
    // fill.
    shapeDrawable.setTint(0);
    // The transparent shape's stroke color comes from a theme attribute resolved on the button
    // when useThemeRipple is set, and is 0 (transparent) otherwise.
    int surfaceStrokeColor = useThemeRipple ? MaterialColors.getColor(button, 2130968907) : 0;
    shapeDrawable.setStrokeWidth(strokeWidth);
    shapeDrawable.invalidateSelf();
    ColorStateList surfaceStrokeList = ColorStateList.valueOf(surfaceStrokeColor);
    if (shapeDrawable.getStrokeColor() != surfaceStrokeList) {
      shapeDrawable.setStrokeColor(surfaceStrokeList);
    }

    if (SUPPORTS_RIPPLE) {
      rippleMask = new MaterialShapeDrawable(shapeAppearanceModel);

      DrawableCompat.setLayoutDirection(rippleMask, -1);

      ColorStateList rippleColorStateList = RippleUtils.convertToRippleDrawableColor(rippleColor);
      // The InsetDrawable applies the four inset fields around both shapes, and the ripple draws
      // over them, bounded by rippleMask.
      rippleDrawable = backgroundLayers =
              new RippleDrawable(
                      rippleColorStateList, new InsetDrawable(new LayerDrawable(new Drawable[] {shapeDrawable, maskDrawable}), insetLeft, insetTop, insetRight, insetBottom), rippleMask);
    } else {
 ShapeAppearanceModel shapeAppearanceModel = this.shapeAppearanceModel;
 MaterialShapeDrawable strokeDrawable = new MaterialShapeDrawable(shapeAppearanceModel);
 WrapperState wrapperState = new WrapperState();
      wrapperState.shapeDrawable = strokeDrawable;
      wrapperState.useCompat = false;
      rippleMask = new WrapperDrawable(wrapperState);
      DrawableCompat.setTintList(rippleMask, RippleUtils.convertToRippleDrawableColor(rippleColor));
      backgroundLayers = new LayerDrawable(new Drawable[] {shapeDrawable, maskDrawable, rippleMask});
      rippleDrawable = new InsetDrawable(backgroundLayers, insetLeft, insetTop, insetRight, insetBottom);
    }
    button.setBackground(rippleDrawable);
    // This is read back after setBackground so elevation and drawable state land on the
    // new tinted shape.
    MaterialShapeDrawable shapeDraw = getMaterialShape(false);
    if (shapeDraw != null) {
      shapeDraw.setElevation(elevation);
      shapeDraw.setState(button.getDrawableState());
    }
  }

  /**
   * Re-applies stroke width and both stroke colors to the existing shapes without rebuilding. It
   * does nothing before updateDrawables, and the transparent shape is updated only when the fill
   * exists.
   */
  public void updateShapeColors() {
    int strokeTint;
    MaterialShapeDrawable maskDrawable = getMaterialShape(false);
    MaterialShapeDrawable shapeDrawable = getMaterialShape(true);
    if (maskDrawable != null) {
      maskDrawable.setStrokeWidth(strokeWidth);
      maskDrawable.invalidateSelf();
      if (maskDrawable.getStrokeColor() != strokeColor) {
        maskDrawable.setStrokeColor(strokeColor);
      }
      if (shapeDrawable != null) {
        strokeTint = useThemeRipple ? MaterialColors.getColor(button, 2130968907) : 0;
        shapeDrawable.setStrokeWidth(strokeWidth);
        shapeDrawable.invalidateSelf();
        ColorStateList strokeTintList = ColorStateList.valueOf(strokeTint);
        if (shapeDrawable.getStrokeColor() != strokeTintList) {
          shapeDrawable.setStrokeColor(strokeTintList);
        }
      }
    }
  }
}
