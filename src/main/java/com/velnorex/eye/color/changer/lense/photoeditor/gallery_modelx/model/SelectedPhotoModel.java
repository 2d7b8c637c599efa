/*
 * Holds the selected photo paths as one string, starting empty, with a plain getter and setter
 * that do not parse it.
 */
package com.velnorex.eye.color.changer.lense.photoeditor.gallery_modelx.model;

import androidx.annotation.Keep;

@Keep
public final class SelectedPhotoModel {
    private String selectedPaths = "";

    public final String getSelectedPaths() {
        return this.selectedPaths;
    }

    public final void setSelectedPaths(String selectedPaths) {
        this.selectedPaths = selectedPaths;
    }
}
