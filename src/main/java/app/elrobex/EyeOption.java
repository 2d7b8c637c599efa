/*
 * Holds one eye look: either a tone preset with its HSV filters, built enabled at strength 3, or a
 * picture under eyeimages/, built disabled.
 */
package app.elrobex;

import color.HsvAdjust;

public final class EyeOption {
    public int index;
    public String imagePath;
    public EyeTone preset;
    public int strength;
    public HsvAdjust[] filters;
    public boolean enabled;

    public EyeOption() {
        this.index = 1;
        this.strength = 1;
    }

    public EyeOption(EyeTone filterPreset, int i, HsvAdjust hsvAdjust) {
        // Wraps the single adjustment in a one-element array so both preset constructors share one
        // body.
        this(filterPreset, i, new HsvAdjust[]{hsvAdjust});
    }

    public EyeOption(EyeTone filterPreset, int i, HsvAdjust[] hsvAdjustArr) {
        this.strength = 3;
        this.enabled = true;
        this.preset = filterPreset;
        this.index = i;
        this.filters = hsvAdjustArr;
    }

    public EyeOption(String str) {
        this.index = 1;
        this.strength = 3;
        this.enabled = false;
        // A name such as "a.png" gives "eyeimages/a.png"; the prefix already ends with the slash.
        this.imagePath = "eyeimages/".concat(str);
    }

    // leaves every field at its default value
    public EyeOption(int i) {}
}
