package saved;

import android.os.Parcel;
import android.view.View;

/** The shape that ParcelCreator kind 1 builds (a view's saved state that nothing in the app reaches). */
public class SavedTextState extends View.BaseSavedState {
    public String title;
    public float level;
    public boolean active;
    public String subtitle;
    public int primaryValue;
    public int secondaryValue;

    public SavedTextState(Parcel parcel) {
        // The base class reads the superclass state first; the fields of this class must be read
        // after it, in written order.
        super(parcel);
    }
}
