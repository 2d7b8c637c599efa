// Stand-in for a Google Mobile Ads mediation class (not served here) that only unreached code names.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/** The remote end of a mediation adapter listener: c() closed, m() opened. */
public class Ka {
    public void c() throws RemoteException {
    }

    public void m() throws RemoteException {
    }
}
