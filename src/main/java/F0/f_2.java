/*
 * A Runnable that builds a new DispatchingTask from the captured fragment, kind and activity and
 * calls its d(), but only while the fragment is still added.
 */
package F0;

import androidx.appcompat.app.AppCompatActivity;

import app.billing.DispatchingTask;

import com.velnorex.eye.color.changer.lense.photoeditor.views.fragmentModelX.SplashFragment;

/** Runs the splash's consent check again (DispatchingTask.d) once its delay is over. */
public final class f_2 implements Runnable {

    public final SplashFragment fragment;
    public final int kind;
    public final AppCompatActivity activity;

    public f_2(SplashFragment fragment, int kind, AppCompatActivity activity) {
        this.fragment = fragment;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // When the fragment is no longer added, the run is dropped and no task is built.
        if (this.fragment.isAdded()) {
            // A fresh task is built on each run, so nothing from an earlier run is reused.
            new DispatchingTask(this.fragment, this.kind, this.activity).d();
        }
    }
}
