/* Stand-in for Firebase's component container (Firebase is not served here), named as the app uses it. */
package container;

import java.util.Set;

public interface ComponentContainer {
    /** Every registered component of the given type. */
    Set setOf(Class type);
}
