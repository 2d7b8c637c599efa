// Stand-in for a Google Mobile Ads internal class (the SDK is not served here); only the members the app names.
package com.google.android.gms.internal.ads;

import android.content.Context;

/** The SDK's flag keys, and the start-up of its flag store. */
public final class v7 {
    public static final r7 ia = new r7("ia");
    public static final r7 o6 = new r7("o6");
    public static final r7 M8 = new r7("M8");
    public static final r7 N8 = new r7("N8");

    private v7() {
    }

    public static void a(Context context) {
    }
}
