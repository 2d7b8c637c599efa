/*
 * Holds one gallery photo's path and whether it is selected. The path starts as an empty string,
 * not null, and selection starts false.
 */
package com.velnorex.eye.color.changer.lense.photoeditor.gallery_modelx.model;

import androidx.annotation.Keep;

@Keep
public final class PhotoModel {
    private String photoPath = "";
    private boolean isSelected;

    public final String getPhotoPath() {
        return this.photoPath;
    }

    public final void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
