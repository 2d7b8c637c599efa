/* Stand-in for a shrunk Firebase Remote Config type (not served here), named as the app uses it; nothing reaches a server. */
package P4;

import java.util.HashMap;
import java.util.Map;

/** A set of config values. */
public final class f_2 {
    public final Map<String, String> values = new HashMap<>();
}
