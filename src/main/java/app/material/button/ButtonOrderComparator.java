/*
 * Orders the buttons of a MaterialButtonToggleGroup: unchecked before checked, then unpressed
 * before pressed, then by position among the group's children.
 */
package app.material.button;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;

public final class ButtonOrderComparator implements Comparator<MaterialButton> {
  public final MaterialButtonToggleGroup toggleGroup;

  public ButtonOrderComparator(MaterialButtonToggleGroup toggleGroup) {
    this.toggleGroup = toggleGroup;
  }

  @Override
  public int compare(MaterialButton first, MaterialButton second) {

    // Boolean.compareTo puts false before true, so in an ascending sort checked and pressed
    // buttons end up last; equal states fall back to child index.
    int buttonComparison = Boolean.valueOf(first.isChecked()).compareTo(second.isChecked());

    if (buttonComparison == 0) {
      buttonComparison = Boolean.valueOf(first.isPressed()).compareTo(second.isPressed());
    }

    if (buttonComparison == 0) {
      buttonComparison = Integer.valueOf(toggleGroup.indexOfChild(first)).compareTo(toggleGroup.indexOfChild(second));
    }

    return buttonComparison;
  }
}
