// Stand-in for a Google Mobile Ads mediation class (not served here) that only unreached code names.
package com.google.android.gms.internal.ads;

import mediation.AdapterListener;

/** A mediation adapter listener over its remote end (u). */
public class Rq implements AdapterListener {
    public final Object u;

    public Rq(Object u) {
        this.u = u;
    }
}
