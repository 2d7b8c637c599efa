package app.material.button;

import shape.CornerSize;
import shape.CornerTreatment;

public final class CornerSizes {

  public static final CornerSize NO_CORNER = new CornerSize(0.0f);

  public final CornerTreatment topLeftCorner;

  public final CornerTreatment topRightCorner;

  public final CornerTreatment bottomRightCorner;

  public final CornerTreatment bottomLeftCorner;

  /**
   * Arguments run top-left, bottom-left, top-right, bottom-right, which differs from the field
   * order. Callers must follow this parameter order.
   */
  public CornerSizes(
          CornerTreatment topLeftCorner,
          CornerTreatment bottomLeftCorner,
          CornerTreatment topRightCorner,
          CornerTreatment bottomRightCorner) {
    this.topLeftCorner = topLeftCorner;
    this.topRightCorner = topRightCorner;
    this.bottomRightCorner = bottomRightCorner;
    this.bottomLeftCorner = bottomLeftCorner;
  }

}
