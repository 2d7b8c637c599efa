/* Stand-in for a Google Mobile Ads internal type (the SDK is not served here), named as the app uses it. */
package throttle;

/** Allows a number of events per interval. */
public final class IntervalLimiter {
    public final int permits;
    public final long intervalMillis;

    public IntervalLimiter(int permits, long intervalMillis) {
        this.permits = permits;
        this.intervalMillis = intervalMillis;
    }
}
