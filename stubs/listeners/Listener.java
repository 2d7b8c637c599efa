/* Stand-in for an SDK marker interface (not served here), named as the app uses it. */
package listeners;

public interface Listener {
}
