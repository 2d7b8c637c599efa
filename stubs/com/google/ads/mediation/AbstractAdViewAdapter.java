// Stand-in for a Google Mobile Ads mediation class (not served here) that only unreached code names.
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
