/* Stand-in for a shrunk androidx ExifInterface type, named as the app uses it (reads through the real ExifInterface). */
package l0;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

/** A picture's EXIF data; c gives one attribute (null when absent), f the byte order. */
public final class g_2 {
    public static boolean l;
    /**
     * Always big-endian here; ExifInterface reads the order from the file.
     */
    public final ByteOrder f = ByteOrder.BIG_ENDIAN;
    private final ExifInterface exif;

    public g_2(InputStream stream) throws IOException {
        this.exif = new ExifInterface(stream);
    }

    public c_2 c(String name) {
        String value = exif.getAttribute(name);
        return value == null ? null : new c_2(Integer.parseInt(value.trim()));
    }
}
