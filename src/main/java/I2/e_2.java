package I2;

/** A container that only unreached code of DelegateInitializer builds (kind 12): x is its root scope. */
public class e_2 {
    public Object x;
}
