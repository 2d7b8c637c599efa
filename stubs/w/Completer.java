/* Stand-in for androidx concurrent-futures (not served here at a usable version): the completer of a future. */
package w;

/** Completes one SafeFuture once: attemptedSetting, then tag, future and cancellationFuture are cleared. */
public final class Completer {
    /**
     * Unlike the androidx Completer, this stub has no set, setException or setCancelled methods;
     * it only holds the fields.
     */
    public boolean attemptedSetting;
    public Object tag;
    public SafeFuture future;
    public Object cancellationFuture;
}
