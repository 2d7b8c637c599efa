/* Stand-in for a shrunk Firebase Crashlytics type (not served here), named as the app uses it; metadata stays in app files. */
package o;

import java.util.concurrent.atomic.AtomicMarkableReference;

/** A session's user: z the user id, t the metadata store. */
public final class f1_2 {
    public final AtomicMarkableReference<String> z = new AtomicMarkableReference<>(null, false);
    public final p4.g_2 t;

    public f1_2(p4.g_2 store) {
        this.t = store;
    }
}
