package S3;

import android.widget.EditText;

/** A password field's eye that only unreached code of ViewClickHandler touches (kind 5): the field (f) and q(), run once its text is shown or hidden. */
public class w_2 {
    public EditText f;
    private final Runnable onToggled;

    public w_2(EditText f, Runnable onToggled) {
        this.f = f;
        this.onToggled = onToggled;
    }

    /**
     * Runs the onToggled callback; the field f itself is not touched here.
     */
    public void q() {
        onToggled.run();
    }
}
