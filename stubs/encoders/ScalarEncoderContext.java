/* Stand-in for a Firebase encoders type (firebase-encoders is not served here), named as the app uses it. */
package encoders;

import java.io.IOException;

public interface ScalarEncoderContext {
    ScalarEncoderContext add(String value) throws IOException;

    ScalarEncoderContext add(boolean value) throws IOException;
}
