/*
 * Shows a bitmap scaled to fit the view and lets the user drag two handles that define a circle
 * over an iris: a centre point and a point on the rim. Both are kept as fractions of the bitmap
 * size. scalePoint turns them into bitmap pixels and the image matrix turns those into view pixels
 * for drawing, while touches come back through the inverse matrix and unscalePoint. ACTION_DOWN
 * picks the nearer handle within a touch radius, ACTION_MOVE shifts it by bitmap-pixel deltas, and
 * UP or CANCEL releases it. Dragging the centre carries the rim point by the same amount, so the
 * radius holds, while the rim point moves only horizontally. Handles are drawn and touches handled
 * only after setEditBitmap supplies a bitmap.
 */
package com.velnorex.eye.color.changer.lense.photoeditor.eyeeditor;

import com.velnorex.eye.color.changer.lense.photoeditor.R;
import app.display.DensityUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

public class ImageViewLocateIris extends AppCompatImageView implements View.OnTouchListener {
    /*虹膜的中心和边界的位置，相对于图片宽高的比例。取值范围：0.0~1.0*/
    public PointF irisCenter = null, irisEdge = null;
    /*图像矩阵及其逆矩阵，用于屏幕坐标与图片坐标的转换*/
    public Matrix imageMatrix = null, inverseMatrix = null;
    /*当前选择对象*/
    public boolean irisSelected = false, edgeSelected = false;
    /**
     * The previous touch in bitmap pixels; each ACTION_MOVE takes its delta from here and then
     * replaces it.
     */
    public float lastTouchX, lastTouchY;
    /**
     * Best distance in the current hit test, reset on ACTION_DOWN; at an equal distance the
     * centre, tested first, keeps the selection.
     */
    public double minDistance = Double.MAX_VALUE;
    /*图像的宽高*/
    public int imageWidth, imageHeight;
    /**
     * Built lazily in onDraw because each needs Resources for its colour or dp width.
     */
    public Paint ringPaint, fillPaint, whitePaint, bigRingPaint, thinRingPaint, innerRingPaint;
    public Bitmap image = null;

    /**
     * The defaults put the centre in the middle of the bitmap and the rim point 16% of the bitmap
     * width to its right at the same height, so the starting radius is 0.16 of the displayed image
     * width.
     */
    public ImageViewLocateIris(Context context, AttributeSet as) {
        super(context, as);
        new Rect();
        new RectF();
        irisCenter = new PointF(0.5f, 0.5f);
        irisEdge = new PointF(0.66f, 0.5f);
        this.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    public static PointF scalePoint(PointF point, int width, int height) {
        PointF p = new PointF();
        p.x = point.x * width;
        p.y = point.y * height;
        return p;
    }

    /**
     * The inverse of scalePoint, taking bitmap pixels back to fractions; e.g. (500, 400) on a
     * 1000×800 bitmap gives (0.5, 0.5).
     */
    public static PointF unscalePoint(PointF point, int width, int height) {
        PointF p = new PointF();
        p.x = point.x / width;
        p.y = point.y / height;
        return p;
    }

    /**
     * Clears the cached matrices. A null bitmap returns false and leaves the displayed drawable
     * unchanged, while handle drawing and touch handling stop.
     */
    public final boolean setEditBitmap(Bitmap bmp) {
        imageMatrix= null;
        inverseMatrix= null;
        image = bmp;
        if (image == null) return false;
        imageWidth = image.getWidth();
        imageHeight = image.getHeight();
        super.setImageBitmap(image);
        return true;
    }

    /**
     * The inverse matrix is cached until setEditBitmap or onSizeChanged. A non-invertible matrix
     * leaves it identity.
     */
    public final PointF mapViewToImage(float x, float y) {
        imageMatrix= getImageMatrix();
        if (inverseMatrix == null) {
            inverseMatrix = new Matrix();
            imageMatrix.invert(inverseMatrix);
        }
        float[] points = new float[] {x, y};
        inverseMatrix.mapPoints(points);
        return new PointF(points[0], points[1]);
    }

    /**
     * Maps bitmap pixels to view pixels with the cached imageMatrix, fetching the matrix only when
     * the field is null.
     */
    public final PointF mapImageToView(PointF p) {
        float[] points = new float[] {p.x, p.y};
        if (imageMatrix == null) {
            imageMatrix= getImageMatrix();
        }
        imageMatrix.mapPoints(points);
        return new PointF(points[0], points[1]);
    }

    /*判断触摸点是否在控制点附近，且比之前命中的点更近*/
    public final boolean hitTestPoint(float px, float py, float cx, float cy, float limit) {
        PointF pos = new PointF(cx, cy);
        // A square pre-test with half-side limit comes first, and then a hit must be strictly
        // closer than minDistance. Clearing both flags on a hit leaves at most one handle selected
        // after both tests.
        if (px <= pos.x - limit || px >= pos.x + limit) return false;
        if (py <= pos.y - limit || py >= pos.y + limit) return false;
        double distance = Math.sqrt((px-pos.x)*(px-pos.x) + (py-pos.y)*(py-pos.y));
        if (distance >= minDistance) {
            return false;
        }
        minDistance = distance;
        irisSelected = false;
        edgeSelected = false;
        return true;
    }

    /** A new size changes the FIT_CENTER matrix, so the cached matrices are measured afresh. */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        imageMatrix= null;
        inverseMatrix= null;
    }

    /**
     * Draws the bitmap, then the iris circle and its two handles once a bitmap is set.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (fillPaint == null) {
            fillPaint = new Paint();
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setColor(getResources().getColor(R.color.green));
        }
        if (ringPaint == null) {
            ringPaint = new Paint();
            ringPaint.setStrokeWidth(DensityUtils.dpToPx(3,getResources()));
            ringPaint.setStyle(Paint.Style.STROKE);
            ringPaint.setColor(getResources().getColor(R.color.green));
        }
        if (whitePaint == null) {
            whitePaint = new Paint();
            whitePaint.setStyle(Paint.Style.FILL);
            whitePaint.setARGB(0xff, 255, 255, 255);
        }
        if (thinRingPaint == null) {
            thinRingPaint= new Paint();
            thinRingPaint.setStrokeWidth(DensityUtils.dpToPx(1,getResources()));
            thinRingPaint.setStyle(Paint.Style.STROKE);
            thinRingPaint.setARGB(0xff, 255, 255, 255);
        }
        if (bigRingPaint == null) {
            bigRingPaint = new Paint();
            bigRingPaint.setStrokeWidth(DensityUtils.dpToPx(6,getResources()));
            bigRingPaint.setStyle(Paint.Style.STROKE);
            bigRingPaint.setARGB(0xff, 50, 50, 50);
        }
        if (innerRingPaint == null) {
            innerRingPaint = new Paint();
            innerRingPaint.setStrokeWidth(DensityUtils.dpToPx(2,getResources()));
            innerRingPaint.setStyle(Paint.Style.STROKE);
            innerRingPaint.setARGB(0xff, 50, 50, 50);
        }
        if (image != null) {
            PointF ic = scalePoint(irisCenter, imageWidth, imageHeight);
            PointF ie = scalePoint(irisEdge, imageWidth, imageHeight);
            PointF irisCenterPt = mapImageToView(ic);
            PointF irisEdgePt = mapImageToView(ie);

            // draw the ring
            float radius = Math.abs(irisEdgePt.x - irisCenterPt.x);
            // The radius is only the horizontal gap between the handles in view pixels; e.g. a
            // centre at x 540 and a rim point at x 700 give 160. Each ring is drawn green at 3dp
            // with white at 1dp on top, which gives a green line with a thin white core.
            canvas.drawCircle(irisCenterPt.x, irisCenterPt.y, radius, ringPaint);
            canvas.drawCircle(irisCenterPt.x, irisCenterPt.y, radius, thinRingPaint);

            // Both handles are 5dp green dots with a thin white outline.
            int half = (int)DensityUtils.dpToPx(5,getResources());
            canvas.drawCircle(irisCenterPt.x, irisCenterPt.y, half, fillPaint);
            canvas.drawCircle(irisCenterPt.x, irisCenterPt.y, half, thinRingPaint);

            canvas.drawCircle(irisEdgePt.x, irisEdgePt.y, half, fillPaint);
            canvas.drawCircle(irisEdgePt.x, irisEdgePt.y, half, thinRingPaint);
        }
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {

        // With no bitmap, every event is consumed and ignored.
        if (image == null) return true;
        // Get the x and y position of the touch/event
        final float x = event.getX();
        final float y = event.getY();

        // Handle touch event actions
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                PointF p = mapViewToImage(x, y);
                lastTouchX = p.x;
                lastTouchY = p.y;
                irisSelected = false;
                edgeSelected = false;
                // The 36dp radius is converted to bitmap pixels through whichever side limits the
                // FIT_CENTER scale; e.g. a 1000×2000 view and a 4000×3000 bitmap give 1500 < 4000,
                // so width limits the scale and the radius grows fourfold.
                float limit = DensityUtils.dpToPx(36,getResources());
                if (imageWidth > 0 && imageHeight > 0) {
                    float viewWidth = getWidth();
                    float viewHeight = getHeight();
                    if (viewWidth > 0 && viewHeight > 0) {
                        if (viewWidth/viewHeight*imageHeight < imageWidth) {
                            /*缩放比例玩较大*/
                            limit =  limit *imageWidth/viewWidth;
                        } else {
                            limit =  limit *imageHeight/viewHeight;
                        }
                    }
                }

                // minDistance is reset before the two hit tests, and the centre is tested first.
                minDistance = Double.MAX_VALUE;
                PointF ic = scalePoint(irisCenter, imageWidth, imageHeight);
                PointF ie = scalePoint(irisEdge, imageWidth, imageHeight);

                if (hitTestPoint(lastTouchX, lastTouchY, ic.x, ic.y, limit)) {
                    irisSelected = true;
                }
                if (hitTestPoint(lastTouchX, lastTouchY, ie.x, ie.y, limit)) {
                    edgeSelected = true;
                }
                invalidate();
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                if (irisSelected || edgeSelected) {
                    PointF p = mapViewToImage(x, y);
                    // dx and dy are bitmap-pixel deltas since the previous event.
                    float dx = p.x - lastTouchX;
                    float dy = p.y - lastTouchY;
                    lastTouchX = p.x;
                    lastTouchY = p.y;
                    if (irisSelected) {
                        PointF center = scalePoint(irisCenter, imageWidth, imageHeight);
                        // The start position is kept so the rim point moves by the distance the
                        // centre really moved after clamping, not by the raw finger delta; e.g. a
                        // centre at x 2 with dx -5 clamps to 1, so the rim point moves only -1.
                        PointF old = new PointF(center.x, center.y);
                        center.x = center.x + dx;
                        center.y = center.y + dy;
                        if (center.x < 1) {
                            center.x = 1;
                        }
                        if (center.x >= imageWidth-1) {
                            center.x = imageWidth-2;
                        }
                        if (center.y < 1) {
                            center.y = 1;
                        }
                        if (center.y >= imageHeight-1) {
                            center.y = imageHeight-2;
                        }

                        /*边界点随中心点实际移动的距离一起移动*/
                        float offsetX = center.x - old.x;
                        float offsetY = center.y - old.y;
                        // Shifting the rim point by the same offset keeps both the radius and its
                        // height relative to the centre.
                        PointF edge = scalePoint(irisEdge, imageWidth, imageHeight);
                        edge.x += offsetX;
                        edge.y += offsetY;
                        irisEdge = unscalePoint(edge, imageWidth, imageHeight);
                        irisCenter = unscalePoint(center, imageWidth, imageHeight);
                    }
                    if (edgeSelected) {
                        /*边界点只沿水平方向移动*/
                        PointF ie = scalePoint(irisEdge, imageWidth, imageHeight);
                        // Only dx is applied; the y clamps still run on the unchanged y.
                        ie.x = ie.x + dx;
                        if (ie.x < 1) {
                            ie.x = 1;
                        }
                        if (ie.x >= imageWidth-1) {
                            ie.x = imageWidth-2;
                        }
                        if (ie.y < 1) {
                            ie.y = 1;
                        }
                        if (ie.y >= imageHeight-1) {
                            ie.y = imageHeight-2;
                        }
                        irisEdge = unscalePoint(ie, imageWidth, imageHeight);
                    }
                }
                invalidate();
                break;
            }

            // With both flags cleared, later MOVE events change nothing until a new DOWN selects a
            // handle.
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                irisSelected = false;
                // Ends the drag, as ACTION_CANCEL does when a parent takes the gesture.
                edgeSelected = false;
                invalidate();
                break;
            }

            case MotionEvent.ACTION_OUTSIDE:
                break;

            default:
                break;
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }
}
