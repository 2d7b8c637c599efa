package app.elrobex;

import app.gallery.HsvAdjust;

public final class FilterSettings {
    public int index;
    public String imagePath;
    public FilterPreset preset;
    public int strength;
    public HsvAdjust[] filters;
    public boolean enabled;

    /**
     * Index and strength are 1. enabled is false, and preset, path and filters stay null.
     */
    public FilterSettings() {
        this.index = 1;
        this.strength = 1;
    }

    public FilterSettings(FilterPreset filterPreset, int i, HsvAdjust hsvAdjust) {
        this(filterPreset, i, new HsvAdjust[]{hsvAdjust});
    }

    /**
     * Preset settings start enabled, with strength 3. The filters array is stored as given.
     */
    public FilterSettings(FilterPreset filterPreset, int i, HsvAdjust[] hsvAdjustArr) {
        this.strength = 3;
        this.enabled = true;
        this.preset = filterPreset;
        this.index = i;
        this.filters = hsvAdjustArr;
    }

    /**
     * Image-based settings start disabled, with strength 3. For example, "a.png" becomes
     * "eyeimages/a.png", and preset and filters stay null.
     */
    public FilterSettings(String str) {
        this.index = 1;
        this.strength = 3;
        this.enabled = false;
        this.imagePath = "eyeimages/".concat(str);
    }

    // leaves every field at its default value
    public FilterSettings(int i) {}
}
