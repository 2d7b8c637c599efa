package com.google.android.gms.internal.ads;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.chrisbanes.photoview.PhotoView;

/**
 * The share screen's views (the build placed this class among the ad SDK's): u back, v share, w the
 * ad container, x the photo.
 */
public final class fd {
    public final ConstraintLayout root;
    public final ImageView u;
    public final ImageView v;
    public final FrameLayout w;
    public final PhotoView x;

    /**
     * The views are kept exactly as passed. Nothing is checked, so a null argument leaves that
     * field null.
     */
    public fd(ConstraintLayout root, ImageView u, ImageView v, FrameLayout w, PhotoView x) {
        this.root = root;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
    }

    /** The text shown for a value (what p(String) gives back). */
    public String p(String text) {
        // The argument comes back unchanged, with no formatting and no null handling.
        return text;
    }
}
