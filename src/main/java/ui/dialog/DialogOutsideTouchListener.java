/*
 * Forwards touches that land outside the dialog's content area to the dialog as outside events.
 * Touches inside are left alone by returning false. The content bounds are offset by the left and
 * top of the rectangle given at construction.
 */
package ui.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class DialogOutsideTouchListener implements View.OnTouchListener {

    public final Dialog dialog;
    public final int left;
    public final int top;
    /**
     * Window touch slop for the dialog's context, used to push rewritten events past the slop
     * margin.
     */
    public final int touchSlop;

    public DialogOutsideTouchListener(Dialog dialog, Rect window) {
        this.dialog = dialog;
        this.left = window.left;
        this.top = window.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        View content = v.findViewById(android.R.id.content);

        // Example: with left 20, a content view at 0 with width 300 spans x 20 to 320, so a touch
        // at x 10 is outside.
        int left = content.getLeft() + this.left;
        int right = left + content.getWidth();

        int top = content.getTop() + this.top;
        int bottom = top + content.getHeight();

        RectF rectF = new RectF(left, top, right, bottom);

        if (!rectF.contains(event.getX(), event.getY())) {
            // The copy is changed and then recycled, while the original event stays with the
            // caller.
            MotionEvent cancelEvent = MotionEvent.obtain(event);

            if (event.getAction() == MotionEvent.ACTION_UP) {
                cancelEvent.setAction(MotionEvent.ACTION_OUTSIDE);
            }

            // Before API 28 the action is forced to ACTION_DOWN, which replaces any ACTION_OUTSIDE
            // set above.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                cancelEvent.setAction(MotionEvent.ACTION_DOWN);

                // -1 to specify that they're start point (out of touchable area)
                cancelEvent.setLocation(-touchSlop - 1, -touchSlop - 1);
            }

            v.performClick();

            boolean handled = dialog.onTouchEvent(cancelEvent);
            cancelEvent.recycle();
            return handled;
        }

        return false;
    }
}
