package b2;

import android.graphics.Bitmap;

/** A bitmap pool (FlagProvider: no pooling, fresh bitmaps). */
public interface c_2 {
    Bitmap c(int width, int height, Bitmap.Config config);

    Bitmap d(int width, int height, Bitmap.Config config);

    void e(Bitmap bitmap);

    void g();

    void f(int level);
}
