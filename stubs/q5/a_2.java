/* Stand-in for croppylib (not served here): a decoded source picture. */
package q5;

import android.graphics.Bitmap;

public final class a_2 {
    public final Bitmap a;

    public a_2(Bitmap bitmap) {
        this.a = bitmap;
    }
}
