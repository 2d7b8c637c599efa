package v0;

/** Builds NavOptions: a the animations, d the id to pop up to, e whether inclusive. */
public final class NavOptionsBuilder {
    public final A_2 a = new A_2();
    /**
     * d stays -1 until a pop target is set.
     */
    public int d = -1;
    public boolean e;
}
