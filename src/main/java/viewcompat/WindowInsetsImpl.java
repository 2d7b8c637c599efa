/*
 * Wraps a WindowInsetsCompat and answers only whether it was consumed.
 */
package viewcompat;

import androidx.core.view.WindowInsetsCompat;

/** Whether window insets were consumed. */
public final class WindowInsetsImpl {
    private final WindowInsetsCompat insets;

    public WindowInsetsImpl(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public boolean isConsumed() {
        return insets.isConsumed();
    }
}
