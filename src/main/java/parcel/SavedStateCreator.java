/*
 * Creator for MaterialButtonSavedState. Both createFromParcel forms build it from the parcel, with
 * the plain form passing a null loader, and newArray makes the typed array that Parcelable needs.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.material.button.MaterialButtonSavedState;

/** Reads a saved button state back from a parcel. */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator<MaterialButtonSavedState> {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public MaterialButtonSavedState createFromParcel(Parcel source, ClassLoader loader) {
        // The loader form is chosen when the reader passes a class loader for nested state.
        return new MaterialButtonSavedState(source, loader);
    }

    @Override
    public MaterialButtonSavedState createFromParcel(Parcel source) {
        return new MaterialButtonSavedState(source, null);
    }

    @Override
    public MaterialButtonSavedState[] newArray(int size) {
        return new MaterialButtonSavedState[size];
    }
}
