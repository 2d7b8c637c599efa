/* Stand-in for a Firebase internal type (Firebase is not served here), named as the app uses it. */
package common;

/** The clock that settings expire by. */
public class NavBackStackEntries {
    public long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }
}
