package store;

import android.os.Parcel;
import android.view.View;

/** The shape that ParcelCreator kind 23 builds (a view's saved state that nothing in the app reaches). */
public class ParcelableStore extends View.BaseSavedState {

    /**
     * Reads only the base saved state; nothing more is in the parcel.
     */
    public ParcelableStore(Parcel parcel) {
        super(parcel);
    }
}
