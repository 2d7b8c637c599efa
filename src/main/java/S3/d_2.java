package S3;

import android.widget.EditText;

/** A text field's clear button that only unreached code of ViewClickHandler touches (kind 3): the field (i) and q(), run once it is cleared. */
public class d_2 {
    public EditText i;
    private final Runnable onCleared;

    public d_2(EditText i, Runnable onCleared) {
        this.i = i;
        this.onCleared = onCleared;
    }

    /**
     * Runs the callback given to the constructor on the calling thread.
     */
    public void q() {
        onCleared.run();
    }
}
