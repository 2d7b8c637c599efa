package encoding;

/** Packs an EyeOption kind into the engine's float settings. */
public final class TypeEncoder {
    private TypeEncoder() {
    }

    public static float encode(int kind) {
        // Exact for kinds up to 2^24 in magnitude.
        return (float) kind;
    }
}
