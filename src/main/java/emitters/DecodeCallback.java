/*
 * Gives a completable's observer a Disposable whose held resource sits in the reference this class
 * inherits.
 */
package emitters;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

/** Hands one decode's end to a completable's observer; disposing it drops the resource it holds. */
public final class DecodeCallback extends a6.a_2 implements Disposable {
    public final CompletableObserver downstream;

    public DecodeCallback(CompletableObserver downstream) {
        super(downstream);
        this.downstream = downstream;
    }

    @Override
    public void dispose() {
        // getAndSet swaps in DISPOSED atomically, so only the first call gets the real resource;
        // later calls see DISPOSED and dispose nothing.
        Object current = getAndSet(DisposableHelper.DISPOSED);
        if (current instanceof Disposable && current != DisposableHelper.DISPOSED) {
            ((Disposable) current).dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        // True once dispose has run, whatever was held before.
        return get() == DisposableHelper.DISPOSED;
    }
}
