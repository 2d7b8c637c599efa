/*
 * One static instance wrapping a java.util.Random; next() returns a boxed int drawn from the full
 * int range.
 */
package parcel;

import java.util.Random;

/** One shared source of random numbers. */
public final class RandomHolder {
    public static final RandomHolder instance = new RandomHolder();
    private final Random random = new Random();

    private RandomHolder() {
    }

    public Object next() {
        return random.nextInt();
    }
}
