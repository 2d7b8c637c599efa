package app.continuation;

public final class CubicMath {
    private CubicMath() {
    }

    /** (a - b) * t + c; lerp(max, min, fraction, min) maps a fraction 0..1 onto min..max. */
    public static float lerp(float a, float b, float t, float c) {
        // Example: lerp(10, 2, 0.5f, 2) gives (10 - 2) * 0.5 + 2 = 6.
        return (a - b) * t + c;
    }

    /** a followed by b. */
    public static String concat(String a, String b) {
        return a + b;
    }

    /** a, then b, then c. */
    public static String concat(String a, Object b, String c) {
        return a + b + c;
    }

    /** The error for a collection that holds an element where none may be. */
    public static RuntimeException unexpectedElement(java.util.Iterator iterator) {
        // Calls next() to put the element in the message, so the iterator must still have one.
        return new IllegalStateException("Unexpected element: " + iterator.next());
    }
}
