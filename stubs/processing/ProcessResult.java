// Stand-in for croppylib (not served here): the cropped image a crop hands on.
package processing;

import android.graphics.Bitmap;

public class ProcessResult {
    public final Bitmap a;

    public ProcessResult(Bitmap a) {
        this.a = a;
    }
}
