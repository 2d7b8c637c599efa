package v0;

/** A graph of screens; G is the start screen's id key. */
public class NavGraph extends NavDestination {
    public static final int G = 0;
    /**
     * Null until set; b_2.C then yields null for this graph.
     */
    public NavDestination start;

    public NavGraph(int id) {
        super(id);
    }
}
