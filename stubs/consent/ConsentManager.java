/* Stand-in for a UMP consent internal type (the SDK is not served here), named as the app uses it. */
package consent;

/** Whether a consent request is pending, guarded by lock. */
public final class ConsentManager {
    public final Object lock = new Object();
    public boolean pending;
}
