/*
 * Immutable holder for the four corner sizes of a shape, with NO_CORNER as a zero-size corner.
 */
package app.material.button;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;

public final class CornerSizes {

  public static final CornerSize NO_CORNER = new AbsoluteCornerSize(0.0f);

  public final CornerSize topLeftCorner;

  public final CornerSize topRightCorner;

  public final CornerSize bottomRightCorner;

  public final CornerSize bottomLeftCorner;

  /**
   * Arguments come in left-column-first order (top-left, bottom-left, top-right, bottom-right),
   * not in field order, and callers must pass them that way.
   */
  public CornerSizes(
          CornerSize topLeftCorner,
          CornerSize bottomLeftCorner,
          CornerSize topRightCorner,
          CornerSize bottomRightCorner) {
    this.topLeftCorner = topLeftCorner;
    this.topRightCorner = topRightCorner;
    this.bottomRightCorner = bottomRightCorner;
    this.bottomLeftCorner = bottomLeftCorner;
  }

}
