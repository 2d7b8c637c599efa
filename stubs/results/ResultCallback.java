/* Stand-in for a UMP consent internal type (the SDK is not served here), named as the app uses it. */
package results;

/** Provides the consent client. */
public interface ResultCallback {
    Object createWrapper();
}
