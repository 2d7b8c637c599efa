/* Stand-in for a Google Mobile Ads internal type (the SDK is not served here), named as the app uses it. */
package com.google.android.gms.internal.ads;

/** The result of a background ad task: l with its value, r with its failure. */
public interface Uv {
    void l(Object value);

    void r(Throwable error);
}
