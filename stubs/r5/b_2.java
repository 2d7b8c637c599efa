/* Stand-in for croppylib (not served here): its bitmap helpers. */
package r5;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public final class b_2 {
    private b_2() {
    }

    /** The bitmap turned upright for an EXIF orientation (3 = 180, 6 = 90, 8 = 270 degrees). */
    public static Bitmap e(Bitmap bitmap, int orientation) {
        int degrees = orientation == 3 ? 180 : orientation == 6 ? 90 : orientation == 8 ? 270 : 0;
        if (degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
