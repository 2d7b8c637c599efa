// Stand-in for a Google Mobile Ads internal class (the SDK is not served here); only the members the app names.
package com.google.android.gms.internal.ads;

/** The key of one SDK flag. */
public final class r7 {
    public final String name;

    public r7(String name) {
        this.name = name;
    }
}
