// Stand-in for PhotoView (com.github.chrisbanes.photoview, not served here): an ImageView that shows
// its bitmap; zooming is left out, as nothing in the app calls it.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
