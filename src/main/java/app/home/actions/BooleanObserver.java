/*
 * Observer whose onChanged only checks that the delivered Boolean is not null, and throws
 * otherwise.
 */
package app.home.actions;

import kotlin.jvm.internal.Intrinsics;

public final class BooleanObserver implements androidx.lifecycle.Observer {
    public BooleanObserver() {
    }

    @Override
    public final void onChanged(Object obj) {
        Intrinsics.checkNotNull((Boolean) obj);
    }
}
