// Stand-in for Google Mobile Ads (not served here): the flag that sends ad loads to the background executor.
package com.google.android.gms.internal.ads;

public final class V7 {
    public static final Flag a = new Flag();

    private V7() {
    }

    public static final class Flag {
        /** Whether loads go to the background executor: not in the stand-in. */
        public Object t() {
            return Boolean.FALSE;
        }
    }
}
