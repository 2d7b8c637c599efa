/*
 * Holds one gallery photo's URI string and its selected and enabled flags, through plain getters
 * and setters that check nothing.
 */
package com.velnorex.eye.color.changer.lense.photoeditor.gallery_modelx.model;

/** One photo of the device's gallery as the picker lists it. */
public class GalleryData {
    private String photoUri;
    private boolean selected;
    /**
     * New items start enabled and unselected, and photoUri stays null until it is set.
     */
    private boolean enabled = true;

    public String getPhotoUri() {
        return photoUri;
    }

    public void setPhotoUri(String photoUri) {
        this.photoUri = photoUri;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
