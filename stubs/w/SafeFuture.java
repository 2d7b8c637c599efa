/* Stand-in for androidx concurrent-futures (not served here at a usable version): the completer of a future. */
package w;

import java.util.concurrent.CompletableFuture;

/** A future completed from outside: delegate. */
public final class SafeFuture {
    public final Delegate delegate = new Delegate();

    public static final class Delegate extends CompletableFuture<Object> {
        public boolean set(Object value) {
            return complete(value);
        }

        public boolean setException(Throwable error) {
            return completeExceptionally(error);
        }
    }
}
