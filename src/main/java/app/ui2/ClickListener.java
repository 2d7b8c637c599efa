package app.ui2;

import android.view.View;

import com.velnorex.eye.color.changer.lense.photoeditor.views.ToturialActivity;

/** The tutorial's skip controls (kind 0 the image, kind 1 its frame): both leave the tutorial. */
public final class ClickListener implements View.OnClickListener {

    public final ToturialActivity activity;
    public final int kind;

    public ClickListener(ToturialActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Both kinds call goNext. kind only tells the two controls apart.
        this.activity.goNext();
    }
}
