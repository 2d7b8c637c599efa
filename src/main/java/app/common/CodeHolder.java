package app.common;

/** A status code that a dialog listener reads. */
public final class CodeHolder {
    /**
     * A static field, so one value is shared by every reader in the process.
     */
    public static int code;

    private CodeHolder() {
    }
}
