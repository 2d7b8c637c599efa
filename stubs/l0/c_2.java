/* Stand-in for a shrunk androidx ExifInterface type, named as the app uses it (reads through the real ExifInterface). */
package l0;

import java.nio.ByteOrder;

/** An EXIF value; e reads it as an int. */
public final class c_2 {
    private final int value;

    c_2(int value) {
        this.value = value;
    }

    /**
     * The byte order is ignored here; real EXIF values decode by it.
     */
    public int e(ByteOrder order) {
        return value;
    }
}
