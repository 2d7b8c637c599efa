package logging;

/** The app's one logger (Timber 4.7.1 has no Timber.Forest to stand in for it). */
public final class Logger {
    public static final LogTree root = new LogTree();
    /**
     * All three names refer to one instance, so a tag set through any of them applies to all.
     */
    public static final LogTree tree = root;
    public static final LogTree logger = root;

    private Logger() {
    }
}
