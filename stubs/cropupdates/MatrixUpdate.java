/* Stand-in for a croppylib internal type (croppylib is not served here), named as the app uses it. */
package cropupdates;

import android.graphics.Matrix;

import com.lyrebirdstudio.croppylib.cropview.CropView;

/** Puts a new image matrix on the crop view and redraws it. */
public final class MatrixUpdate {
    public final CropView view;
    public final int kind;

    public MatrixUpdate(CropView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    public void apply(Matrix matrix) {
        view.H.set(matrix);
        view.invalidate();
    }
}
