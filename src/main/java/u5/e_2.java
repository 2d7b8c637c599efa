package u5;

/** A component holder that only unreached code of DelegateInitializer builds (kind 12): a() gives the object whose u holds the container. */
public class e_2 {
    private final Holder holder;

    /**
     * holder is kept as given; a() returns that same object.
     */
    public e_2(Holder holder) {
        this.holder = holder;
    }

    public Holder a() {
        return holder;
    }

    public static final class Holder {
        public Object u;
    }
}
