package logging;

import timber.log.Timber;

/** The app's event logger: a tag, then a message written under it through Timber. */
public final class LogTree {
    /**
     * Shared by every caller of this instance: the last tag() applies to all later messages.
     */
    private String tag;

    public final void tag(String tag) {
        this.tag = tag;
    }

    public final void h(String tag) {
        tag(tag);
    }

    public final void debug(String message) {
        // Timber writes only once a tree has been planted, for example through plant().
        Timber.tag(tag).d(message);
    }

    public final void d(String message) {
        debug(message);
    }

    public final void log(String message) {
        debug(message);
    }

    public final void plant(Timber.Tree tree) {
        Timber.plant(tree);
    }
}
