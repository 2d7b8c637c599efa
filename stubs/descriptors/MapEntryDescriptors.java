/* Stand-in for a Firebase encoders type (firebase-encoders is not served here), named as the app uses it. */
package descriptors;

import encoders.FieldDescriptor;

/** The two fields of an encoded map entry. */
public final class MapEntryDescriptors {
    public static final FieldDescriptor MAP_KEY = FieldDescriptor.of("key");
    public static final FieldDescriptor MAP_VALUE = FieldDescriptor.of("value");

    private MapEntryDescriptors() {
    }
}
