/*
 * Saved view state that adds a button's checked flag to its parent's state.
 */
package app.material.button;

import androidx.customview.view.AbsSavedState;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.SavedStateCreator;

public final class MaterialButtonSavedState extends AbsSavedState {

  public static final Parcelable.Creator<MaterialButtonSavedState> CREATOR =
          new SavedStateCreator(10);

  public boolean checked;

  public MaterialButtonSavedState(Parcel source, ClassLoader loader) {
    super(source, loader);
    loader = loader == null ? MaterialButtonSavedState.class.getClassLoader() : loader;
    checked = source.readInt() == 1;
  }

  public MaterialButtonSavedState(Parcelable superState) {
    super(superState);
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    super.writeToParcel(out, flags);
    // Checked is written as an int, 1 or 0, after the superclass state; the Parcel constructor
    // reads it back at the same position and treats only 1 as checked.
    out.writeInt(checked ? 1 : 0);
  }
}
