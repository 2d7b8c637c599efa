package geometry;

import android.graphics.PointF;

/**
 * The six marked points of one eye, as fractions of the picture's width and height: corner1 the iris
 * centre, corner2 a point on the iris edge, corner3 and corner4 the left and right corners of the
 * lids, corner5 the top of the upper lid and corner6 the bottom of the lower lid. The engine's nproc
 * reads them in this order.
 */
public final class PointSet {
    public final PointF corner1 = new PointF();
    public final PointF corner2 = new PointF();
    public final PointF corner3 = new PointF();
    public final PointF corner4 = new PointF();
    public final PointF corner5 = new PointF();
    public final PointF corner6 = new PointF();

    /**
     * kind is not kept; all six points start at (0, 0).
     */
    public PointSet(int kind) {
    }
}
