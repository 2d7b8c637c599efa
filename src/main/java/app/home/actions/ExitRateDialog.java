/*
 * Builds the exit dialog in the fragment's activity, wires each control to its listener, and
 * stores the dialog both on the fragment and in DialogHolder before showing it; the star listener
 * gets a handler on the main looper.
 */
package app.home.actions;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.dialogs.DialogHolder;
import app.listeners.MultiActionClickListener;

import com.velnorex.eye.color.changer.lense.photoeditor.R;
import com.velnorex.eye.color.changer.lense.photoeditor.views.fragmentModelX.HomeFragment;

/**
 * The dialog that Home's back shows until the app is rated: stars (4 or more open the store page,
 * fewer a feedback mail), Rate (the store page), Feedback (the feedback link) and Exit.
 */
public final class ExitRateDialog {
    private ExitRateDialog() {
    }

    public static Dialog show(HomeFragment fragment) {
        // requireActivity throws when the fragment is not attached, and the cast expects the host
        // to be an AppCompatActivity.
        AppCompatActivity activity = (AppCompatActivity) fragment.requireActivity();
        Dialog dialog = new Dialog(activity);
        // Inflated with no parent, so the root's layout parameters from the XML are not applied.
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_exit_rate, null);
        dialog.setContentView(view);
        TextView feedback = view.findViewById(R.id.exit_feedback_text);
        RatingBar stars = view.findViewById(R.id.exit_rating);
        stars.setOnRatingBarChangeListener(new RatingChangeListener(new Handler(Looper.getMainLooper()), activity, fragment, feedback));
        TextView rate = view.findViewById(R.id.exit_rate);
        rate.setOnClickListener(new MultiActionClickListener(fragment, rate, activity));
        // Feedback and exit use the same listener class, told apart only by argument order:
        // fragment first for feedback, activity first for exit.
        view.findViewById(R.id.exit_feedback).setOnClickListener(new RateDialogClickListener(fragment, activity));
        view.findViewById(R.id.exit_leave).setOnClickListener(new RateDialogClickListener(activity, fragment));
        fragment.dialog = dialog;
        DialogHolder.currentDialog = dialog;
        dialog.show();
        return dialog;
    }
}
