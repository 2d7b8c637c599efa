/* Stand-in for a croppylib internal type (croppylib is not served here), named as the app uses it. */
package matrixutil;

import android.graphics.Matrix;

import cropupdates.MatrixUpdate;

/** Matrix helpers of the crop view. */
public final class BitmapRotator {
    private BitmapRotator() {
    }

    public static Matrix copy(Matrix matrix) {
        return new Matrix(matrix);
    }

    /** Moves to the target matrix (at once: there is no animation here). */
    public static void animateTo(Matrix from, Matrix to, MatrixUpdate update) {
        update.apply(to);
    }
}
