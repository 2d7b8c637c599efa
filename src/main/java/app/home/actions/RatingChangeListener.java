/*
 * Debounces rating changes on the rate dialog. Each change logs an event and replaces any pending
 * FeedbackAndMetadataTask with a fresh one for the current rating bar, posted 700 ms later on the
 * given handler. Only the last change within a 700 ms window gets its task run.
 */
package app.home.actions;

import android.os.Handler;
import android.widget.RatingBar;
import android.widget.TextView;

import com.velnorex.eye.color.changer.lense.photoeditor.views.fragmentModelX.HomeFragment;
import logging.EventLog;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Rating bar listener for the rate dialog; reschedules the feedback task 700 ms after each change.
 */
public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {

    public final Handler handler;
    public final AppCompatActivity activity;
    public final HomeFragment fragment;
    public final TextView feedbackText;
    /** The feedback task waiting for its 700 ms; a newer rating replaces it. */
    public FeedbackAndMetadataTask pendingTask;

    public RatingChangeListener(Handler handler, AppCompatActivity activity,
                         HomeFragment fragment, TextView feedbackText) {
        this.handler = handler;
        this.activity = activity;
        this.fragment = fragment;
        this.feedbackText = feedbackText;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        TextView feedback = this.feedbackText;
        Handler mainHandler = this.handler;
        AppCompatActivity activity = this.activity;
        HomeFragment hf = this.fragment;

        // The event is recorded on every change, before the debounce and whatever its outcome.
        EventLog.INSTANCE.record();

        try {
            FeedbackAndMetadataTask task = new FeedbackAndMetadataTask(
                    ratingBar, activity, hf, feedback, 0);
            // Removing the previous task first means that changes at 0, 300 and 600 ms leave only
            // the last task, which runs at 1300 ms.
            mainHandler.removeCallbacks(this.pendingTask);
            this.pendingTask = task;
            mainHandler.postDelayed(task, 700L);
        } catch (Exception ignored) {
        }
    }
}
