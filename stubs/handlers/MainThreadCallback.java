/* Stand-in for a Google Mobile Ads internal type (the SDK is not served here), named as the app uses it. */
package handlers;

import android.os.Handler;
import android.os.Message;

/** A main-thread handler callback that handles no message itself. */
public final class MainThreadCallback implements Handler.Callback {
    public final Object owner;
    public final int kind;

    public MainThreadCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message message) {
        return false;
    }
}
