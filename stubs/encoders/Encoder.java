/* Stand-in for a Firebase encoders type (firebase-encoders is not served here), named as the app uses it. */
package encoders;

import java.io.IOException;

public interface Encoder {
    void encode(Object value, Object context) throws IOException;
}
