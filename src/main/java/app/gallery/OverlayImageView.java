/*
 * Image view that paints an optional overlay bitmap over its normal image, anchored to the
 * bottom-right corner with a 5dp inset.
 */
package app.gallery;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.display.DensityUtils;

public final class OverlayImageView extends AppCompatImageView {
    public Bitmap overlayBitmap;
    public Paint paint;
    
	public OverlayImageView(Context ctx, AttributeSet attrs) {
		super(ctx, attrs);
	}
	
	@Override
	public final void onDraw(Canvas canvas) {
		super.onDraw(canvas); // First draw the image.

		if(overlayBitmap != null) {
            int overlayWidth = overlayBitmap.getWidth(), overlayHeight = overlayBitmap.getHeight();
			
			int margin = (int)DensityUtils.dpToPx(5.0f, getResources());
			
            // Example: a 1080x720 canvas, a 200x100 overlay and a 10px margin give posX 870 and
            // posY 610. An overlay wider or taller than the canvas is clamped to the left or top
            // edge.
            int posX = (canvas.getWidth() - overlayWidth) - margin;
			int posY = (canvas.getHeight() - overlayHeight) - margin;
			if(posX < 0)
				posX = 0;
			if(posY < 0)
				posY = 0;
			
			canvas.drawBitmap(overlayBitmap, posX, posY, paint);
		}
	}
	
	/**
	 * Only stores the bitmap; it appears on the next onDraw.
	 */
	public void setOverlay(Bitmap overlay) {
		overlayBitmap = overlay;
	}
}
