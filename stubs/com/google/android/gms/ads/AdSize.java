// Stand-in for Google Mobile Ads (not served here): an ad's size in dp.
package com.google.android.gms.ads;

public final class AdSize {
    /** The standard 320x50 banner. */
    public static final AdSize i = new AdSize(320, 50);
    /** The size of a banner that could not be measured. */
    public static final AdSize k = new AdSize(0, 0);

    public final int width;
    public final int height;
    /** Set on sizes chosen to follow the width (anchored adaptive). */
    public boolean d;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
