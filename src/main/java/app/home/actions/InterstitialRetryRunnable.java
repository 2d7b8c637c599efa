/*
 * A Runnable that invokes an InterstitialLoadAction when a Handler runs it, discarding the
 * action's return value; InterstitialCallback posts it 250 ms after an interstitial is shown.
 */
package app.home.actions;

/**
 * Runs the given {@link InterstitialLoadAction} when posted to a handler.
 */
public final class InterstitialRetryRunnable implements Runnable {

    public final int index;
    public final InterstitialLoadAction callback;

    public InterstitialRetryRunnable(InterstitialLoadAction callback, int index) {
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Both index values run the same code.
        switch (index) {
            case 0: {
                this.callback.invoke();
                return;
            }
            default: {

                this.callback.invoke();
                return;
            }
        }
    }
}
