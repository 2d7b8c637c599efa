/* Stand-in for a Firebase encoders type (firebase-encoders is not served here), named as the app uses it. */
package encoders;

/** The name of one encoded field. */
public final class FieldDescriptor {
    public final String name;

    private FieldDescriptor(String name) {
        this.name = name;
    }

    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name);
    }
}
