package app.mainthread;

import android.os.Handler;

/** The main thread's handler, as MainHandlerFactory builds it. */
public final class HandlerWrapper {
    /**
     * The field is final, so the wrapper always holds the handler it was built with.
     */
    public final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }
}
