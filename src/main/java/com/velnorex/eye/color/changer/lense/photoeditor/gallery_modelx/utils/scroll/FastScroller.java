package com.velnorex.eye.color.changer.lense.photoeditor.gallery_modelx.utils.scroll;

import androidx.annotation.Keep;

public final class FastScroller {

    // Both accessors always fail with a NullPointerException.
    @Keep
    public final int getOffsetX() {
        throw null;
    }

    @Keep
    public final void setOffsetX(int offsetX) {
        throw null;
    }
}
