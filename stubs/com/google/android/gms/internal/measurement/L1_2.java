/* Stand-in for a shrunk Google measurement type (not served here), named as the app uses it. */
package com.google.android.gms.internal.measurement;

/** The app set id client: v is the fallback source. */
public final class L1_2 {
    public Object v;
}
