package delayed;

import app.home.actions.AppOpenManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.U5_2;

/** The app-open ad's deferred load: the request goes out with the manager's load callback. */
public final class DelayedAction implements Runnable {

    public final AppOpenManager manager;
    public final int kind;
    public final AdRequest request;

    public DelayedAction(AppOpenManager manager, int kind, AdRequest request) {
        this.manager = manager;
        this.kind = kind;
        this.request = request;
    }

    @Override
    public final void run() {
        // Each run sends a new load with the same request; results arrive through the manager's
        // loadCallback.
        U5_2.load(this.manager.application, this.request, this.manager.loadCallback);
    }
}
