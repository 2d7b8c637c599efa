// Stand-in for a Google Mobile Ads mediation class (not served here) that only unreached code names.
package mediation;

/** What a mediation adapter reports to. */
public interface AdapterListener {
}
