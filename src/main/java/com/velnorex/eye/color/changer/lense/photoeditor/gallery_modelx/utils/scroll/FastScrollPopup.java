package com.velnorex.eye.color.changer.lense.photoeditor.gallery_modelx.utils.scroll;

import androidx.annotation.Keep;

public final class FastScrollPopup {

    public float alpha;

    @Keep
    public final float getAlpha() {
        return alpha;
    }

    // Stores the value, then always fails with a NullPointerException.
    @Keep
    public final void setAlpha(float alpha) {
        this.alpha = alpha;
        throw null;
    }

}
