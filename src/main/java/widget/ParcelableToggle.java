package widget;

import android.os.Parcel;
import android.view.View;

/** The shape that ParcelCreator kind 18 builds (a view's saved state that nothing in the app reaches). */
public class ParcelableToggle extends View.BaseSavedState {
    public boolean checked;

    /**
     * Only the base state is read; checked starts false.
     */
    public ParcelableToggle(Parcel parcel) {
        super(parcel);
    }
}
