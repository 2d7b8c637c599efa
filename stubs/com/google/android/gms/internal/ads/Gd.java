// Stand-in for a Google Mobile Ads internal class (the SDK is not served here); only the members the app names.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The SDK's background executor. */
public final class Gd {
    public static final Executor a = Executors.newSingleThreadExecutor();

    private Gd() {
    }
}
