/* Stand-in for Firebase's component factory type (Firebase is not served here), named as the app uses it. */
package components;

import container.ComponentContainer;

public interface Interceptor {
    Object create(ComponentContainer container);
}
