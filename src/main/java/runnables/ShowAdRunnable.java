package runnables;

import app.home.actions.AppOpenManager;

/** Shows the loaded app-open ad over the current activity, when both are still there. */
public final class ShowAdRunnable implements Runnable {

    public final AppOpenManager manager;
    public final int kind;

    public ShowAdRunnable(AppOpenManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Both fields are read when this runs, so an ad or activity cleared after posting means
        // nothing is shown.
        if (this.manager.appOpenAd != null && this.manager.currentActivity != null) {
            this.manager.appOpenAd.show(this.manager.currentActivity);
        }
    }
}
