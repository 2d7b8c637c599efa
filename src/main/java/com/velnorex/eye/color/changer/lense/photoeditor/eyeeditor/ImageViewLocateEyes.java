/*
 * Shows a bitmap scaled to fit the view and lets the user drag two markers onto the left and right
 * eye. Each eye is kept as a fraction of the bitmap size. scalePoint turns it into bitmap pixels,
 * and the image matrix turns those into view pixels for drawing, while touches come back through
 * the inverse matrix. ACTION_DOWN picks the nearer marker within a touch radius, ACTION_MOVE
 * shifts it by bitmap-pixel deltas, and UP or CANCEL releases it. While a marker is held, onDraw
 * shows a magnified square of the bitmap around it. Nothing is drawn over the image and no touch
 * is handled until setEditBitmap supplies a bitmap, and the cached matrices and bounds are dropped
 * whenever the bitmap or view size changes.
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

public class ImageViewLocateEyes extends AppCompatImageView implements View.OnTouchListener {
    /*眼睛位置，相对于图片宽高的比例。取值范围：0.0~1.0*/
    public PointF leftEyePos= null, rightEyePos= null;
    /*图像矩阵及其逆矩阵，用于屏幕坐标与图片坐标的转换*/
    public Matrix imageMatrix= null, inverseMatrix= null;

    /*放大镜的源矩形（图片像素）和屏幕矩形*/
    public final Rect srcRect = new Rect();
    /**
     * srcRect is in bitmap pixels and magnifierRect in view pixels; both are final and overwritten
     * with set on each draw that shows the magnifier, so no rectangle is allocated per frame.
     */
    public final RectF magnifierRect = new RectF();
    /*图像的屏幕矩形，取值：Left, Top,Right, Bottom*/
    public RectF imageBounds = null;

    /*当前选择对象*/
    public boolean leftSelected = false, rightSelected = false;
    /**
     * The previous touch in bitmap pixels, not view pixels; ACTION_MOVE takes the difference from
     * it, so a held marker moves with the finger instead of jumping under it.
     */
    public float mLastTouchX, mLastTouchY;
    /**
     * Smallest touch-to-marker distance found so far in the current hit test; ACTION_DOWN resets
     * it to Double.MAX_VALUE before testing both eyes, so the second test wins only if it is
     * strictly closer.
     */
    public double minDistance = Double.MAX_VALUE;
    /*图像的宽高*/
    public int mImageWidth, mImageHeight;

    public int getImageWidth() {
        return mImageWidth;
    }

    public int getImageHeight() {
        return mImageHeight;
    }
    /**
     * Null until setEditBitmap gets a bitmap; while null, onDraw draws no markers and onTouchEvent
     * ignores every gesture.
     */
    public Bitmap image = null;
    /**
     * Created lazily on the first onDraw and then reused, since each needs Resources for its
     * colour or dp widths.
     */
    public Paint ringPaint, whitePaint,textPaint,boxPaint,bigRingPaint,innerRingPaint;
    /**
     * The default markers sit 30% down the bitmap, at 30% and 60% across. FIT_CENTER makes the
     * image matrix a uniform scale plus a centring offset, which the touch-radius scaling and the
     * three-corner bounds in onDraw depend on.
     */
    public ImageViewLocateEyes(Context context, AttributeSet as) {
        super(context, as);
        leftEyePos = new PointF(0.3f, 0.3f);
        rightEyePos = new PointF(0.6f, 0.3f);
        this.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    /**
     * Drops the cached matrices and bounds so they are rebuilt for the new bitmap. A null bitmap
     * returns false without calling setImageBitmap, so the view's drawable stays as it was while
     * markers and touch handling stop.
     */
    public final boolean setEditBitmap(Bitmap bmp) {
        imageBounds = null;
        imageMatrix= null;
        inverseMatrix= null;
        image = bmp;
        if (image == null) return false;
        mImageWidth = image.getWidth();
        mImageHeight = image.getHeight();
        super.setImageBitmap(image);
        return true;
    }

    /**
     * Converts fractional coordinates to bitmap pixels; e.g. (0.3, 0.3) on a 1000×800 bitmap gives
     * (300, 240).
     */
    public static PointF scalePoint(PointF point, int width, int height) {
        PointF p = new PointF();
        p.x = point.x * width;
        p.y = point.y * height;
        return p;
    }

    /**
     * The inverse is cached on first use and cleared by setEditBitmap and onSizeChanged, so a
     * layout change that alters the image matrix is picked up. If the matrix cannot be inverted,
     * the inverse stays identity.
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
     * Maps bitmap pixels to view pixels with the imageMatrix field, fetching the matrix only when
     * the field is null; onDraw uses this to place the markers and to measure imageBounds.
     */
    public final PointF mapImageToView(PointF p) {
        float[] points = new float[] {p.x, p.y};
        if (imageMatrix == null) {
            imageMatrix= getImageMatrix();
        }
        imageMatrix.mapPoints(points);
        return new PointF(points[0], points[1]);
    }

    /*判断触摸点是否在眼睛附近，且比之前命中的点更近*/
    public final boolean hitTestEye(float px, float py, float cx, float cy, float limit) {
        // A cheap square test runs first: the touch must lie strictly inside a box of half-side
        // limit around the eye.
        PointF eyePos = new PointF(cx, cy);
        if (px <= eyePos.x - limit || px >= eyePos.x + limit) return false;
        if (py <= eyePos.y - limit || py >= eyePos.y + limit) return false;
        double distance = Math.sqrt((px-eyePos.x)*(px-eyePos.x) + (py-eyePos.y)*(py-eyePos.y));
        // Inside the box, Euclidean distance decides. Clearing both flags on a hit lets the caller
        // set only its own, so after both tests at most one eye is selected. E.g. touch (100,100),
        // left eye (110,100), right eye (95,100), limit 20: the left eye hits at 10, then the
        // right eye hits at 5, clears left and is selected. At an equal distance the left eye,
        // tested first, keeps the selection.
        if (distance >= minDistance) {
            return false;
        }
        minDistance = distance;
        leftSelected = false;
        rightSelected = false;
        return true;
    }

    /**
     * A new size changes the FIT_CENTER matrix, so the cached matrices and bounds are measured
     * afresh.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        imageBounds = null;
        imageMatrix= null;
        inverseMatrix= null;
    }

    /**
     * Draws the bitmap through super.onDraw, then both eye markers, and then a magnifier if an eye
     * is held.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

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
        if (boxPaint == null) {
            boxPaint = new Paint();
            boxPaint.setStrokeWidth(DensityUtils.dpToPx(3,getResources()));
            boxPaint.setStyle(Paint.Style.STROKE);
            boxPaint.setARGB(0xff, 255, 255, 255);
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
        if (textPaint == null) {
            textPaint = new Paint();
            textPaint.setARGB(0xff, 255, 255, 255);
            textPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.text));
        }
        if (image != null) {
            // draw the ring
            PointF lp = scalePoint(leftEyePos, mImageWidth, mImageHeight);

            PointF rp = scalePoint(rightEyePos, mImageWidth, mImageHeight);
            // The eye fractions go to bitmap pixels and then through the image matrix to view
            // pixels, so the markers follow the displayed image at any view size.
            PointF leftCenter = mapImageToView(lp);
            PointF rightCenter = mapImageToView(rp);
            String text = getResources().getString(R.string.eye);
            float textLen = textPaint.measureText(text,0, text.length());
            float textHeight = textPaint.descent()-textPaint.ascent();
            int ptHalf = (int)DensityUtils.dpToPx(5,getResources());
            // Each marker is a 5dp white dot with a dark 2dp outline, plus a 20dp ring (ptHalf*4)
            // drawn dark at 6dp and then green at 3dp on top, giving the green line a dark border.
            // The label is centred over the dot, with its baseline ptHalf plus one text height
            // above the centre.
            canvas.drawCircle(leftCenter.x, leftCenter.y,ptHalf,whitePaint);
            canvas.drawCircle(leftCenter.x, leftCenter.y,ptHalf,innerRingPaint);
            canvas.drawCircle(leftCenter.x, leftCenter.y,ptHalf*4,bigRingPaint);
            canvas.drawCircle(leftCenter.x, leftCenter.y,ptHalf*4,ringPaint);
            canvas.drawText(text, leftCenter.x - textLen/2, leftCenter.y-ptHalf-textHeight, textPaint);
            canvas.drawCircle(rightCenter.x, rightCenter.y,ptHalf,whitePaint);
            canvas.drawCircle(rightCenter.x, rightCenter.y,ptHalf,innerRingPaint);
            canvas.drawCircle(rightCenter.x, rightCenter.y,ptHalf*4,bigRingPaint);
            canvas.drawCircle(rightCenter.x, rightCenter.y,ptHalf*4,ringPaint);
            canvas.drawText(text, rightCenter.x - textLen/2, rightCenter.y-ptHalf-textHeight, textPaint);

            // Bounds are computed once per bitmap and size from three mapped corners. They are
            // reset in setEditBitmap and onSizeChanged.
            if (imageBounds == null) {
                imageBounds = null;
                if (image != null) {
                    PointF pt0 = mapImageToView(new PointF(0, 0));
                    PointF pt1 = mapImageToView(new PointF(mImageWidth-1, 0));
                    PointF pt2 = mapImageToView(new PointF(0, mImageHeight-1));
                    imageBounds = new RectF(pt0.x, pt0.y, pt1.x, pt2.y);
                }
            }

            // The magnifier is a square 30% of the displayed image width, and it samples a bitmap
            // square 20% of the bitmap width, so content appears at 1.5 times its normal on-screen
            // size.
            float boxWidth = imageBounds.width()*0.3f;
            float imageDelta = 0.2f * mImageWidth;
            PointF pt = null;
            if (leftSelected) {
                pt = leftCenter;
            }
            if (rightSelected) {
                pt = rightCenter;
            }

            if (pt != null) {
                // The box is centred horizontally on the eye and its top sits 1.5 box widths above
                // it, which places it above the finger; only the left and top edges are clamped to
                // the view.
                float left = pt.x - boxWidth*1/2;
                if (left < 0) {
                    left = 0;
                }
                float top = pt.y - boxWidth*3/2;
                if (top < 0) {
                    top = 0;
                }
                magnifierRect.set(left, top, left + boxWidth, top + boxWidth);
                // The eye's view position is turned back into bitmap pixels through imageBounds,
                // and a square of side imageDelta is cut around it; e.g. a 1000-pixel-wide bitmap
                // gives imageDelta 200 and pt0 100, so an eye at x 300 samples x 200 to 400.
                int pt0 = (int)(imageDelta/2);
                int x = (int) ((pt.x - imageBounds.left)/imageBounds.width()*mImageWidth);
                int y = (int) ((pt.y - imageBounds.top)/imageBounds.height()*mImageHeight);
                srcRect.set(x-pt0, y-pt0, x+pt0, y+pt0);
                // drawBitmap stretches the bitmap square to fill magnifierRect, and a white 3dp
                // frame then outlines it.
                canvas.drawBitmap(image, srcRect, magnifierRect, null);
                canvas.drawRect(magnifierRect, boxPaint);
                // The source square is centred on the eye, so the eye lands at the box centre,
                // where a 10dp white dot marks it.
                int pt1 = (int) DensityUtils.dpToPx(10,getResources());
                float x0 = magnifierRect.left+ (magnifierRect.right-magnifierRect.left)/2;
                float y0 = magnifierRect.top+ (magnifierRect.bottom-magnifierRect.top)/2;
                canvas.drawCircle(x0, y0, pt1, whitePaint);
            }
        }
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return super.onTouchEvent(event);
    }

    /**
     * Handles drags itself and returns true for every event, including when no bitmap is set, so
     * the view keeps receiving the rest of each gesture.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (image == null) return true;

        final float x = event.getX();
        final float y = event.getY();

        // Handle touch event actions
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // Selection is reset, then a 36dp touch radius is converted from view pixels to
                // bitmap pixels, because the hit test runs in bitmap pixels.
                PointF p = mapViewToImage(x, y);
                mLastTouchX = p.x;
                mLastTouchY = p.y;
                leftSelected = false;
                rightSelected = false;
                float limit = DensityUtils.dpToPx(36, getResources());
                // These guards keep the unscaled radius when a size is still zero, which avoids
                // dividing by zero before layout.
                if (mImageWidth > 0 && mImageHeight > 0) {
                    float viewWidth = getWidth();
                    float viewHeight = getHeight();
                    if (viewWidth > 0 && viewHeight > 0) {
                        // Under FIT_CENTER, the side that fills the view sets the scale. This test
                        // is viewWidth/mImageWidth < viewHeight/mImageHeight rearranged. E.g. a
                        // 1000×2000 view and a 4000×3000 bitmap give 1500 < 4000, so width limits
                        // the scale, each view pixel covers 4 bitmap pixels, and a 108-pixel
                        // radius becomes 432.
                        if (viewWidth/viewHeight*mImageHeight < mImageWidth) {
                            /*缩放比例玩较大*/
                            limit =  limit *mImageWidth/viewWidth;
                        } else {
                            limit =  limit *mImageHeight/viewHeight;
                        }
                    }
                }
                // minDistance is reset before the two hit tests, and the left eye is tested first.
                minDistance = Double.MAX_VALUE;
                PointF lp = scalePoint(leftEyePos, mImageWidth, mImageHeight);
                PointF rp = scalePoint(rightEyePos, mImageWidth, mImageHeight);

                if (hitTestEye(mLastTouchX, mLastTouchY, lp.x, lp.y, limit)) {
                    leftSelected = true;
                }
                if (hitTestEye(mLastTouchX, mLastTouchY, rp.x, rp.y, limit)) {
                    rightSelected = true;
                }
                invalidate();
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                // Only a held marker moves; a move with nothing held still invalidates.
                if (leftSelected || rightSelected) {
                    PointF p = mapViewToImage(x, y);
                    // dx and dy are bitmap-pixel deltas since the previous event, and the last
                    // touch is advanced every time.
                    float dx = p.x - mLastTouchX;
                    float dy = p.y - mLastTouchY;
                    mLastTouchX = p.x;
                    mLastTouchY = p.y;
                    PointF lp = scalePoint(leftEyePos, mImageWidth, mImageHeight);
                    PointF rp = scalePoint(rightEyePos, mImageWidth, mImageHeight);

                    if (leftSelected) {
                        lp.x = lp.x + dx;
                        lp.y = lp.y + dy;
                        // The pixel position is clamped to 1..width-2 and 1..height-2 before it is
                        // stored back as fractions; e.g. with width 1000, x 999.5 becomes 998.
                        if (lp.x < 1) {
                            lp.x = 1;
                        }
                        if (lp.x >= mImageWidth-1) {
                            lp.x = mImageWidth-2;
                        }
                        if (lp.y < 1) {
                            lp.y = 1;
                        }
                        if (lp.y >= mImageHeight-1) {
                            lp.y = mImageHeight-2;
                        }
                        leftEyePos = new PointF(lp.x/mImageWidth, lp.y/mImageHeight);
                    }
                    // The right eye gets the same delta and the same clamps.
                    if (rightSelected) {
                        rp.x = rp.x + dx;
                        rp.y = rp.y + dy;
                        if (rp.x < 1) {
                            rp.x = 1;
                        }
                        if (rp.x >= mImageWidth-1) {
                            rp.x = mImageWidth-2;
                        }
                        if (rp.y < 1) {
                            rp.y = 1;
                        }
                        if (rp.y >= mImageHeight-1) {
                            rp.y = mImageHeight-2;
                        }
                        rightEyePos = new PointF(rp.x/mImageWidth, rp.y/mImageHeight);
                    }
                }
                invalidate();
                break;
            }

            case MotionEvent.ACTION_CANCEL:
            // Releasing the marker also hides the magnifier on the next draw.
            case MotionEvent.ACTION_UP: {
                leftSelected = false;
                rightSelected = false;
                invalidate();
                break;
            }

            case MotionEvent.ACTION_OUTSIDE:
                break;

            default:
                break;
        }
        return true;
    }
}
