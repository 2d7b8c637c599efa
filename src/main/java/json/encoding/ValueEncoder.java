/*
 * Scalar encoder that writes a String for type 0, or a Boolean for any other type, as an unnamed
 * JSON value through the context; an object of the wrong class fails with ClassCastException.
 */
package json.encoding;

import encoders.ScalarEncoder;
import encoders.ScalarEncoderContext;

import java.io.IOException;

public final class ValueEncoder implements ScalarEncoder {
    // 0: String values, otherwise Boolean values
    public final int type;

    public ValueEncoder(int type) {
        this.type = type;
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        switch (type) {
            case 0:
                {
                    String str = (String) obj;
                    ((ScalarEncoderContext) obj2).add(str);
                    return;
                }
            default:
                {
                    ((ScalarEncoderContext) obj2).add(((Boolean) obj).booleanValue());
                    return;
                }
        }
    }
}
