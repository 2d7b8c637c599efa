package v0;

/** Navigation animations: f enter, g exit, h pop enter, i pop exit (-1 none). */
public final class A_2 {
    /**
     * All four start at -1, so an untouched builder animates nothing.
     */
    public int f = -1;
    public int g = -1;
    public int h = -1;
    public int i = -1;
}
