package X6;

/** A holder that only unreached code of DelegateInitializer builds (kind 6): a, whose n() it runs. */
public class a_2 {
    /**
     * Final and never null-checked here, so callers must pass an Action.
     */
    public final Action a;

    public a_2(Action a) {
        this.a = a;
    }

    public interface Action {
        void n();
    }
}
