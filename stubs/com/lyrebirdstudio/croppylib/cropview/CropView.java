// Stand-in for croppylib (not served here): shows an image with a crop rectangle that a drag moves (its nearest
// edge, or the whole rectangle from inside); the rectangle starts as the whole image.
package com.lyrebirdstudio.croppylib.cropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CropView extends View {
    /** Maps the image onto the view. */
    public final Matrix H = new Matrix();
    /** The crop rectangle in the image's pixels. */
    public final RectF C = new RectF();
    /** The crop rectangle on the view. */
    public final RectF x = new RectF();
    private Bitmap bitmap;
    private final Paint shade = new Paint();
    private final Paint frame = new Paint();
    private int dragging;
    private float lastX;
    private float lastY;

    public CropView(Context context) {
        this(context, null);
    }

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shade.setColor(0x99000000);
        frame.setColor(Color.WHITE);
        frame.setStyle(Paint.Style.STROKE);
        frame.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        C.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        updateMatrix();
        invalidate();
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /** The crop rectangle in the image's pixels. */
    public RectF getCropSizeOriginal() {
        return bitmap == null ? null : new RectF(C);
    }

    /** Sets the crop rectangle (image pixels), kept inside the image. */
    public void setCropRect(RectF rect) {
        if (bitmap == null) {
            return;
        }
        C.set(Math.max(0, rect.left), Math.max(0, rect.top), Math.min(bitmap.getWidth(), rect.right),
                Math.min(bitmap.getHeight(), rect.bottom));
        updateMatrix();
        invalidate();
    }

    /** The image cut to the crop rectangle. */
    public Bitmap getCroppedBitmap() {
        if (bitmap == null || C.width() < 1 || C.height() < 1) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, Math.round(C.left), Math.round(C.top),
                Math.max(1, Math.round(C.width())), Math.max(1, Math.round(C.height())));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateMatrix();
    }

    private void updateMatrix() {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        H.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        H.mapRect(x, C);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        canvas.drawBitmap(bitmap, H, null);
        canvas.drawRect(0, 0, getWidth(), x.top, shade);
        canvas.drawRect(0, x.bottom, getWidth(), getHeight(), shade);
        canvas.drawRect(0, x.top, x.left, x.bottom, shade);
        canvas.drawRect(x.right, x.top, getWidth(), x.bottom, shade);
        canvas.drawRect(x, frame);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        float touchX = event.getX();
        float touchY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = nearestEdge(touchX, touchY);
                lastX = touchX;
                lastY = touchY;
                return true;
            case MotionEvent.ACTION_MOVE:
                Matrix inverse = new Matrix();
                H.invert(inverse);
                float[] delta = {touchX - lastX, touchY - lastY};
                inverse.mapVectors(delta);
                RectF rect = new RectF(C);
                switch (dragging) {
                    case 1: rect.left += delta[0]; break;
                    case 2: rect.top += delta[1]; break;
                    case 3: rect.right += delta[0]; break;
                    case 4: rect.bottom += delta[1]; break;
                    default: rect.offset(delta[0], delta[1]); break;
                }
                if (rect.width() >= 1 && rect.height() >= 1) {
                    setCropRect(rect);
                }
                lastX = touchX;
                lastY = touchY;
                return true;
            default:
                return true;
        }
    }

    /** 1 left, 2 top, 3 right, 4 bottom edge when within reach of one, else 0 (move all). */
    private int nearestEdge(float touchX, float touchY) {
        float reach = 24 * getResources().getDisplayMetrics().density;
        float[] distances = {Math.abs(touchX - x.left), Math.abs(touchY - x.top), Math.abs(touchX - x.right),
                Math.abs(touchY - x.bottom)};
        int best = 0;
        for (int i = 0; i < 4; i++) {
            if (distances[i] < reach && (best == 0 || distances[i] < distances[best - 1])) {
                best = i + 1;
            }
        }
        return best;
    }
}
