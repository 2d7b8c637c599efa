package com.velnorex.eye.color.changer.lense.photoeditor.eyeeditor;

import app.display.DensityUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.velnorex.eye.color.changer.lense.photoeditor.R;

/**
 * Lets the user place four eye landmarks on a bitmap. Points are kept as fractions of the image
 * size (0..1), so they survive any view scaling; they are scaled to pixels, then mapped to view
 * space only for drawing.
 */
public class ImageViewLocateLid extends androidx.appcompat.widget.AppCompatImageView implements View.OnTouchListener {
    public PointF pointLeft = null; // left eye point
    public PointF pointRight = null; // right eye point
    public PointF pointTop = null; // top of eyelid point
    public PointF pointBottom = null; // bottom of eye point
    public int imageWidth;
    public int imageHeight;

    public Paint strokePaint;
    public Paint fillPaint;
    public Paint textPaint;
    public Paint whiteStrokePaint;
    public Paint whiteFillPaint;
    public Paint thickStrokePaint;
    public Paint thinStrokePaint;
    public android.graphics.Matrix imageMatrix = null;
    public android.graphics.Matrix inverseMatrix = null;

    public boolean draggingLeft = false;
    public boolean draggingRight = false;
    public boolean draggingTop = false;
    public boolean draggingBottom = false;

    public float lastTouchX;
    public float lastTouchY;
    public double closestDistance = Double.MAX_VALUE;

    public Bitmap bitmap = null;

    /**
     * Catmull-Rom segment between p2 and p3, with p1 and p4 shaping the tangents. It is drawn as
     * 101 small dots (t = 0, 0.01 ... 1.0) rather than a path, so t = 0 lands exactly on p2 and t
     * = 1 on p3.
     */
    public final void drawCurve(PointF p1, PointF p2, PointF p3, PointF p4, Canvas canvas) {
        for (int i = 0; i <= 100; i++) {
            float t = i / 100.0f;
            PointF pt = new PointF();
            pt.x = 0.5f * ((2.0f * p2.x)
                    + (-p1.x + p3.x) * t
                    + (2.0f * p1.x - 5.0f * p2.x + 4 * p3.x - p4.x) * t * t
                    + (-p1.x + 3.0f * p2.x - 3.0f * p3.x + p4.x) * t * t * t
            );
            pt.y = 0.5f * ((2.0f * p2.y)
                    + (-p1.y + p3.y) * t
                    + (2.0f * p1.y - 5.0f * p2.y + 4 * p3.y - p4.y) * t * t
                    + (-p1.y + 3.0f * p2.y - 3.0f * p3.y + p4.y) * t * t * t
            );

            canvas.drawCircle(pt.x, pt.y, 2, fillPaint);
        }
    }

    /**
     * Draws one lid as two spline segments, left to top and top to right. The ends need outer
     * control points, so phantom points are placed straight below or above the corners.
     */
    public final void drawEyelid(PointF left, PointF top, PointF right, boolean boxTop, Canvas canvas) {
        float dx = right.x - left.x;
        float dy = right.y - left.y;
        float eyeWidth = (float)Math.sqrt((dx * dx) + (dy * dy));
        // With the top lid the phantom points go below the corners (positive y), which makes the
        // curve arch upward at the ends; for the bottom lid the sign flips. Example: corners 100
        // px apart give an offset of +30 for the top lid and -30 for the bottom lid.
        if (!boxTop) {
            eyeWidth *= -1.0f;
        }

        float boxSize = eyeWidth * 0.3f;

        PointF p1 = new PointF();
        PointF p2 = new PointF();

        p1.x = left.x;
        p1.y = left.y + boxSize;
        p2.x = right.x;
        p2.y = right.y + boxSize;

        drawCurve(p1, left, top, right, canvas);
        drawCurve(left, top, right, p2, canvas);
    }

    public ImageViewLocateLid(final Context context, AttributeSet attrs) {
        super(context, attrs);

        // The defaults are fractions of the image, so on a 1000x800 bitmap the left point starts
        // at (300, 400).
        pointLeft = new PointF(0.3f, 0.5f);
        pointRight = new PointF(0.7f, 0.5f);
        pointTop = new PointF(0.5f, 0.3f);
        pointBottom = new PointF(0.5f, 0.7f);
          /* setScaleType takes a ScaleType enum as param
          1. CENTER: Center the image in the view, but perform no scaling.
          2. CENTER_CROP: Scale the image uniformly (maintain the image's aspect
            ratio) so that both dimensions (width and height) of the image will
            be equal to or larger than the corresponding dimension of the
            view (minus padding). The image is then centered in the view.
          3. CENTER_INSIDE: Scale the image uniformly (maintain the image's aspect ratio)
            so that both dimensions (width and height) of the image will be equal
            to or less than the corresponding dimension of the view (minus padding).
            The image is then centered in the view.
          4. FIT_CENTER: Compute a scale that will maintain the original src aspect
            ratio, but will also ensure that src fits entirely inside dst.
            At least one axis (X or Y) will fit exactly. The result is centered inside dst.
          5. FIT_END: Compute a scale that will maintain the original src aspect ratio,
            but will also ensure that src fits entirely inside dst.
            At least one axis (X or Y) will fit exactly. END aligns the result to the
            right and bottom edges of dst.
          6. FIT_START: Compute a scale that will maintain the original src aspect ratio,
            but will also ensure that src fits entirely inside dst.
            At least one axis (X or Y) will fit exactly. START aligns the result to the
            left and top edges of dst.
          7. FIT_XY: Scale in X and Y independently, so that src matches dst exactly.
            This may change the aspect ratio of the src.
         */
        setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    /**
     * Both matrices are cleared so that the next conversion reads the matrix for the new image. A
     * null bitmap is stored as well, which turns off drawing and touch handling.
     */
    public final boolean loadBitmap(Bitmap bm) {
        this.imageMatrix = null;
        this.inverseMatrix = null;

        bitmap = bm;
        if (bm == null) {
            return false;
        }

        imageWidth = bm.getWidth();
        imageHeight = bitmap.getHeight();

        super.setImageBitmap(bitmap);
        return true;
    }

    /**
     * Converts fractional coordinates to image pixels. For example, (0.3, 0.5) on a 1000x800 image
     * gives (300, 400).
     */
    public static PointF scalePoint(PointF point, int imageWidth, int imageHeight)
    {
        PointF scaledPoint = new PointF();
        scaledPoint.x = point.x * imageWidth;
        scaledPoint.y = point.y * imageHeight;
        return scaledPoint;
    }

    /**
     * Tests the touch against a square of half-side target around the point. It reports a hit only
     * when the touch is closer than every earlier hit in the same ACTION_DOWN. On a hit it clears
     * all drag flags, so only the last, nearest hit stays selected. The caller must reset
     * closestDistance before the first call.
     */
    public final boolean hitTest(float x, float y, float pointx, float pointy, float target) {
        final float control_width = target;
        final float control_height = target;
        PointF p = new PointF(pointx, pointy);

        if (x > p.x - control_width && x < p.x + control_width &&
                y > p.y - control_height && y < p.y + control_height) {
            float a = x - p.x;
            float b = y - p.y;
            double distanceFromCenter = Math.sqrt((b * b) + (a * a));
            if (distanceFromCenter < closestDistance) {
                closestDistance = distanceFromCenter;
                draggingLeft = draggingRight = draggingTop = draggingBottom = false;
                return true;
            }
        }

        return false;
    }

    public final PointF viewToImagePoint(float x, float y) {
        // The matrix is fetched on every call, but the inverse is built only once per loaded
        // bitmap and view size: loadBitmap and onSizeChanged clear it.
        imageMatrix = getImageMatrix();

        if (inverseMatrix == null) {
            inverseMatrix = new android.graphics.Matrix();
            imageMatrix.invert(inverseMatrix);
        }

        float p[] = {x, y};
        inverseMatrix.mapPoints(p);

        return new PointF(p[0], p[1]);
    }

    public final PointF imageToViewPoint(PointF point) {
        float p[] = {point.x, point.y};
        // Reuses whichever matrix was fetched last. It is fetched here only when none is cached
        // yet.
        if (imageMatrix == null) {
            imageMatrix = getImageMatrix();
        }
        imageMatrix.mapPoints(p);
        return new PointF(p[0], p[1]);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {

        return super.onTouchEvent(event);
    }

    /**
     * Moves a fractional point by a delta in image pixels and keeps it within 1 to size-2 pixels
     * of the edges. The result is returned as a fraction again.
     */
    public final PointF movePoint(PointF point, float dx, float dy) {
        PointF p = scalePoint(point, imageWidth, imageHeight);
        p.x += dx;
        p.y += dy;
        if (p.x < 1) {
            p.x = 1;
        }
        if (p.x >= imageWidth - 1) {
            p.x = imageWidth - 2;
        }
        if (p.y < 1) {
            p.y = 1;
        }
        if (p.y >= imageHeight - 1) {
            p.y = imageHeight - 2;
        }
        return new PointF(p.x / imageWidth, p.y / imageHeight);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // With no bitmap the touch is still consumed, so nothing is dragged and no event reaches
        // views underneath.
        if (bitmap == null) {
            return true;
        }
        final float x = event.getX();
        final float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE: {
                if (!draggingLeft && !draggingRight && !draggingTop && !draggingBottom) {
                    // do nothing
                    ;
                } else {
                    // The deltas are measured in image pixels, not view pixels, so a drag moves a
                    // point by the same amount on the image whatever the zoom.
                    PointF p = viewToImagePoint(x, y);
                    float dx = p.x - lastTouchX;
                    float dy = p.y - lastTouchY;
                    lastTouchX = p.x;
                    lastTouchY = p.y;

                    if (draggingLeft) {
                        pointLeft = movePoint(pointLeft, dx, dy);
                    }
                    if (draggingRight) {
                        pointRight = movePoint(pointRight, dx, dy);
                    }
                    if (draggingTop) {
                        pointTop = movePoint(pointTop, dx, dy);
                    }
                    if (draggingBottom) {
                        pointBottom = movePoint(pointBottom, dx, dy);
                    }
                }
                invalidate();
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                draggingLeft = false;
                draggingRight = false;
                draggingTop = false;
                draggingBottom = false;
                invalidate();
                break;
            }
            case MotionEvent.ACTION_DOWN: {
                PointF imagePoint = viewToImagePoint(x, y);
                lastTouchX = imagePoint.x;
                lastTouchY = imagePoint.y;
                draggingLeft = draggingRight = draggingTop = draggingBottom = false;
                // The 36dp touch target is converted into image pixels through the FIT_CENTER
                // scale. For example, a 2000 px wide image in a 1000 px wide view doubles the
                // target to 72dp worth of image pixels.
                float dp36 = DensityUtils.dpToPx(36.0f, getResources());
                float control_size = dp36;
                if (imageWidth > 0 && imageHeight > 0) {
                    float vw = getWidth();
                    float vh = getHeight();

                    if (vw > 0 && vh > 0) {
                        if ((vw / vh) * imageHeight < imageWidth) {
                            // image fits the view's width
                            control_size = (imageWidth / vw) * dp36;
                        } else {
                            // image fits the view's height
                            control_size = (imageHeight / vh) * dp36;
                        }
                    }
                }
                // Must be reset before the hit tests below, or a distance left over from an
                // earlier touch would block every new selection.
                closestDistance = Double.MAX_VALUE;

                // check distances to each of the 4 corner points
                PointF pointLeftCorner = scalePoint(pointLeft, imageWidth, imageHeight);
                PointF pointRightCorner = scalePoint(pointRight, imageWidth, imageHeight);
                PointF pointTopCorner = scalePoint(pointTop, imageWidth,imageHeight);
                PointF pointBottomCorner = scalePoint(pointBottom, imageWidth, imageHeight);
                // The tests run in order left, right, top, bottom. Because each hit clears the
                // earlier flags, overlapping targets resolve to the nearest point, and on an exact
                // tie to the earlier one.
                if (hitTest(lastTouchX, lastTouchY, pointLeftCorner.x, pointLeftCorner.y, control_size)) {
                    draggingLeft = true;
                }
                if (hitTest(lastTouchX, lastTouchY, pointRightCorner.x, pointRightCorner.y, control_size)) {
                    draggingRight = true;
                }
                if (hitTest(lastTouchX, lastTouchY, pointTopCorner.x, pointTopCorner.y, control_size)) {
                    draggingTop = true;
                }
                if (hitTest(lastTouchX, lastTouchY, pointBottomCorner.x, pointBottomCorner.y, control_size)) {
                    draggingBottom = true;
                }
                invalidate();
                break;
            }
        }
        return true;
    }

    /** A new size changes the FIT_CENTER matrix, so the cached matrices are measured afresh. */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.imageMatrix = null;
        this.inverseMatrix = null;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Paints are created lazily on the first draw, since resources are needed to size them.
        if (fillPaint == null) {
            fillPaint = new Paint();
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setColor(getResources().getColor(R.color.colorAccent));
        }

        if (strokePaint == null) {
            strokePaint = new Paint();
            strokePaint.setStrokeWidth(DensityUtils.dpToPx(3.0f, getResources()));
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setColor(getResources().getColor(R.color.colorAccent));
        }

        if (whiteFillPaint == null) {
            whiteFillPaint = new Paint();
            whiteFillPaint.setStyle(Paint.Style.FILL);
            whiteFillPaint.setARGB(0xff, 0xff, 0xff, 0xff);
        }

        if (whiteStrokePaint == null) {
            whiteStrokePaint = new Paint();
            whiteStrokePaint.setStrokeWidth(DensityUtils.dpToPx(1.0f, getResources()));
            whiteStrokePaint.setStyle(Paint.Style.STROKE);
            whiteStrokePaint.setARGB(0xff, 0xff, 0xff, 0xff);
        }

        if (thickStrokePaint == null) {
            thickStrokePaint = new Paint();
            thickStrokePaint.setStrokeWidth(DensityUtils.dpToPx(6.0f, getResources()));
            thickStrokePaint.setStyle(Paint.Style.STROKE);
            thickStrokePaint.setARGB(0xff, 50, 50, 50);
        }

        if (thinStrokePaint == null) {
            thinStrokePaint = new Paint();
            thinStrokePaint.setStrokeWidth(DensityUtils.dpToPx(2.0f, getResources()));
            thinStrokePaint.setStyle(Paint.Style.STROKE);
            thinStrokePaint.setARGB(0xff, 50, 50, 50);
        }

        if (textPaint == null) {
            textPaint = new Paint();
            textPaint.setARGB(0xff, 0xff, 0xff, 0xff);
            textPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.textview_medium));
        }

        if (bitmap != null) {
            PointF scaledPointLeft = scalePoint(pointLeft, imageWidth, imageHeight);
            PointF scaledPointRight = scalePoint(pointRight, imageWidth, imageHeight);
            PointF scaledPointTop = scalePoint(pointTop, imageWidth, imageHeight);
            PointF scaledPointBottom = scalePoint(pointBottom, imageWidth, imageHeight);

            scaledPointLeft = imageToViewPoint(scaledPointLeft);
            scaledPointRight = imageToViewPoint(scaledPointRight);
            scaledPointTop = imageToViewPoint(scaledPointTop);
            scaledPointBottom = imageToViewPoint(scaledPointBottom);

            drawEyelid(scaledPointLeft, scaledPointTop, scaledPointRight, true, canvas);
            // The bottom lid is drawn with boxTop false, so its curve bows the other way.
            drawEyelid(scaledPointLeft, scaledPointBottom, scaledPointRight, false, canvas);

            String textTop = getResources().getString(R.string.controlPointTop);
            float textTopWidth = textPaint.measureText(textTop, 0, textTop.length());
            float textHeight = textPaint.descent() - textPaint.ascent();

            String textLeft = getResources().getString(R.string.controlPointLeft);
            float textLeftWidth = textPaint.measureText(textLeft, 0, textLeft.length());
            String textRight = getResources().getString(R.string.controlPointRight);
            float textRightWidth = textPaint.measureText(textRight, 0, textRight.length());
            String textBottom = getResources().getString(R.string.controlPointBottom);
            float textBottomWidth = textPaint.measureText(textBottom, 0, textBottom.length());
            float point_radius = (int)DensityUtils.dpToPx(5.0f, getResources());

            // highlight the left eye control point
            canvas.drawCircle(scaledPointLeft.x, scaledPointLeft.y, point_radius, fillPaint);
            canvas.drawCircle(scaledPointLeft.x, scaledPointLeft.y, point_radius, whiteStrokePaint);
            canvas.drawText(textLeft, scaledPointLeft.x - (textLeftWidth / 2),
                    scaledPointLeft.y - point_radius - (textHeight * 0.6f), textPaint);


            // highlight the right eye control point
            canvas.drawCircle(scaledPointRight.x, scaledPointRight.y, point_radius, fillPaint);
            canvas.drawCircle(scaledPointRight.x, scaledPointRight.y, point_radius, whiteStrokePaint);
            canvas.drawText(textRight, scaledPointRight.x - (textRightWidth / 2),
                    scaledPointRight.y - point_radius - (textHeight * 0.6f), textPaint);

            // highlight the top eye control point
            canvas.drawCircle(scaledPointTop.x, scaledPointTop.y, point_radius, fillPaint);
            canvas.drawCircle(scaledPointTop.x, scaledPointTop.y, point_radius, whiteStrokePaint);
            canvas.drawText(textTop, scaledPointTop.x - (textTopWidth / 2),
                    scaledPointTop.y - point_radius - (textHeight * 0.6f), textPaint);

            // highlight the bottom eye control point
            canvas.drawCircle(scaledPointBottom.x, scaledPointBottom.y, point_radius, fillPaint);
            canvas.drawCircle(scaledPointBottom.x, scaledPointBottom.y, point_radius, whiteStrokePaint);
            // The bottom label is placed below its point, while the other three labels sit above
            // theirs.
            canvas.drawText(textBottom, scaledPointBottom.x - (textBottomWidth / 2),
                    scaledPointBottom.y + point_radius + (textHeight * 1.2f), textPaint);
        }

    }
}
