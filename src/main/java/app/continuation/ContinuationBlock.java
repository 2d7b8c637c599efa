/*
 * Bundles several unrelated one-argument callbacks into one Function1 class, choosing the
 * behaviour by the integer kind given at construction and reading the two held objects, receiver
 * and captured, as whatever that branch expects. The branches settle a future holder from a
 * finished job, write a crop result to a file in the background, record a chosen language, toggle
 * a premium view, store a one-time-purchase flag and then launch splash navigation, close a
 * channel and drain what is left in it, set navigation options, and map a back-stack entry through
 * a navigator. Kinds 0 to 6 return Unit, while the default branch returns an entry or null. Each
 * kind must be built with a receiver, a captured object and an argument of the types its branch
 * casts to, or invoke throws ClassCastException.
 */
package app.continuation;

import C6.CompletedExceptionally;
import C6.Incomplete;
import C6.JobSupport;
import C6.Waiter;

import E6.BufferedChannel;
import E6.BufferedChannelKt;
import E6.ChannelSegment;

import kotlinx.coroutines.internal.Symbol;

import app.billing.DispatchingTask;

import adapter.LanguageAdapter;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import databinding.HomeBinding;

import com.velnorex.eye.color.changer.lense.photoeditor.views.CropyActivityModelX;
import com.velnorex.eye.color.changer.lense.photoeditor.views.activitiesModelX.LanguageActivity;
import com.velnorex.eye.color.changer.lense.photoeditor.views.fragmentModelX.HomeFragment;
import com.velnorex.eye.color.changer.lense.photoeditor.views.fragmentModelX.SplashFragment;

import crop.CropController;
import cropping.DualUriRequest;
import crop.ImageEvent;
import cropping.LocationRequest;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;

import app.media.BitmapLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import m3.D_2;

import app.storage.PreferenceStore;
import app.storage.LanguageItem;


import processing.ProcessResult;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import splash.SplashNavigation;

import storage.ImageRequest;

import v0.NavBackStackEntry;
import v0.NavController;
import v0.NavDestination;
import v0.NavGraph;
import v0.NavOptions;
import v0.NavOptionsBuilder;
import v0.Navigator;

import w.Completer;
import w.SafeFuture;

/**
 * Lambda(1) records an arity of one; every kind shares this class, so each branch casts its own
 * inputs.
 */
public final class ContinuationBlock extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 6 have their own case, and any other value,
     * negative ones included, falls to the navigator-mapping default.
     */
    public final int kind;
    /**
     * First held object; depending on kind it is a Completer, a crop activity, a language
     * activity, a Boolean, a preference store, a Function1, a destination or a navigator.
     */
    public final Object receiver;
    /**
     * Second held object; depending on kind it is a job, an image event, a language list, a home
     * fragment, a splash fragment, a consumer holder, a nav controller or nav options.
     */
    public final Object captured;

    /**
     * The receiver comes first in the argument list but kind is second, so callers must keep that
     * order.
     */
    public ContinuationBlock(Object receiver, int kind, Object captured) {
        super(1);
        this.kind = kind;
        this.receiver = receiver;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                // Kind 0 handles a job's completion: a null cause is normal completion, a
                // CancellationException cancels the future, and any other throwable fails it.
                Throwable cause = (Throwable) value;
                Completer completer = (Completer) receiver;
                if (cause == null) {
                    JobSupport job = (JobSupport) captured;
                    // The value from job.z() is checked before use: an Incomplete value throws
                    // IllegalStateException, and a CompletedExceptionally value has its cause
                    // rethrown even though the handler got a null cause.
                    Object result = job.z();
                    if (result instanceof Incomplete) {
                        throw new IllegalStateException("This job has not completed yet");
                    }
                    if (result instanceof CompletedExceptionally) {
                        // rethrow throws the stored cause unchanged, checked or not, so the outer
                        // throw is never reached and only ends the expression.
                        throw rethrow(((CompletedExceptionally) result).cause);
                    }
                    Object outcome = result;
                    // The flag is set before the attempt, so it is true even when the future is
                    // already gone or settled.
                    completer.attemptedSetting = true;
                    SafeFuture holder = completer.future;
                    // The three references are cleared only when set succeeds; a null holder or an
                    // already settled future leaves them in place.
                    if (holder != null && holder.delegate.set(outcome)) {
                        completer.tag = null;
                        completer.future = null;
                        completer.cancellationFuture = null;
                    }
                } else if (cause instanceof CancellationException) {
                    completer.attemptedSetting = true;
                    SafeFuture holder = completer.future;
                    // A false return from cancel(true) means the future was already done, and the
                    // fields are left as they are.
                    if (holder == null || !holder.delegate.cancel(true)) {
                        break;
                    }
                    completer.tag = null;
                    completer.future = null;
                    completer.cancellationFuture = null;
                } else {
                    completer.attemptedSetting = true;
                    SafeFuture holder = completer.future;
                    // As in the other two paths, the fields are cleared only when setException
                    // actually settles the future.
                    if (holder == null || !holder.delegate.setException(cause)) {
                        break;
                    }
                    completer.tag = null;
                    completer.future = null;
                    completer.cancellationFuture = null;
                }
                break;
            }
            case 1: {
                // Kind 1 saves a processed result for an image event; the view model must be
                // initialised or the uninitialized-property exception is thrown.
                ProcessResult result = (ProcessResult) value;
                Intrinsics.checkNotNullParameter(result, "it");
                CropController viewModel = ((CropyActivityModelX) receiver).viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    // Never reached, because the call above always throws.
                    throw null;
                }
                ImageEvent event = (ImageEvent) captured;
                // Exceptions thrown while building or subscribing either pipeline are caught and
                // ignored, so such a result is dropped without a report; an event of any other
                // type does nothing.
                try {
                    if (event instanceof DualUriRequest) {
                        // The target path comes from the event's uri; a null getPath() makes the
                        // File constructor throw NullPointerException, which the catch swallows.
                        File file = new File(((DualUriRequest) event).uri.getPath());
                        // The crop is written to the file on the IO scheduler, then the result is posted on the main thread.
                        Disposable source = Completable.create(new DispatchingTask(file, 15, result)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DispatchingTask(viewModel, 12, event));
                        viewModel.disposables.b(source);
                    } else if (event instanceof LocationRequest) {
                        // A LocationRequest gets a newly created output file, with the current
                        // time in milliseconds passed as a string alongside the image.
                        ImageRequest request = new ImageRequest(
                                ((LocationRequest) event).image,
                                String.valueOf(System.currentTimeMillis())
                        );
                        Context context = viewModel.context.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
                        Uri uri = Uri.fromFile(BitmapLoader.createOutputFile(request, context));
                        File file = new File(uri.getPath());
                        // Unlike the DualUriRequest path, the completion task is given the new uri
                        // rather than the event, because that file was created here.
                        Disposable source = Completable.create(new DispatchingTask(file, 15, result)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DispatchingTask(viewModel, 13, uri));
                        viewModel.disposables.b(source);
                    }
                } catch (Exception e) {
                    // ignored
                }
                break;
            }
            case 2: {
                // Kind 2 handles a language pick: the number indexes the captured list, so it must
                // be within 0 to size-1 or get throws IndexOutOfBoundsException.
                int index = ((Number) value).intValue();
                LanguageItem selected = (LanguageItem) ((ArrayList) captured).get(index);
                LanguageActivity activity = (LanguageActivity) receiver;
                // The selection is stored even when the adapter is null.
                activity.selectedLanguage = selected;
                LanguageAdapter adapter = activity.adapter;
                if (adapter != null) {
                    String code = selected != null ? selected.languageCode : null;
                    // A null item or a null languageCode fails here with NullPointerException,
                    // after selectedLanguage has already been set.
                    Intrinsics.checkNotNull(code);
                    adapter.setSelectedCode(code);
                }
                break;
            }
            case 3: {
                Activity activity = (Activity) value;
                Intrinsics.checkNotNullParameter(activity, "it");
                // Kind 3 checks the Activity argument only for null; the held Boolean decides the
                // premium view: true hides it, false shows it.
                Boolean purchashed = (Boolean) receiver;
                Intrinsics.checkNotNullExpressionValue(purchashed, "$purchashed");
                if (purchashed) {
                    HomeBinding binding = ((HomeFragment) captured).binding;
                    // A null binding or a null premiumView skips the update.
                    View view = binding != null ? binding.premiumView : null;
                    if (view != null) {
                        // 8 is View.GONE, which also frees the view's layout space; 0 in the other
                        // branch is View.VISIBLE.
                        view.setVisibility(8);
                    }
                } else {
                    HomeBinding binding = ((HomeFragment) captured).binding;
                    View view = binding != null ? binding.premiumView : null;
                    if (view != null) {
                        view.setVisibility(0);
                    }
                }
                break;
            }
            case 4: {
                // Kind 4 treats a non-empty product list as owning the one-time product; an empty
                // list stores false, and a null list fails checkNotNull with NullPointerException.
                List productDetailsList = (List) value;
                Boolean hasOneTimeProduct;
                if (productDetailsList != null) {
                    hasOneTimeProduct = !productDetailsList.isEmpty();
                } else {
                    hasOneTimeProduct = null;
                }
                Intrinsics.checkNotNull(hasOneTimeProduct);
                PreferenceStore prefs = (PreferenceStore) receiver;
                SplashFragment fragment = (SplashFragment) captured;
                // Both outcomes launch the same SplashNavigation on the main dispatcher in the
                // fragment's lifecycle scope; only the stored flag differs, and it is written
                // before the launch.
                if (hasOneTimeProduct.booleanValue()) {
                    prefs.putBoolean("OneTimePurchased", true);
                    BuildersKt.launch(
                            LifecycleOwnerKt.getLifecycleScope(fragment),
                            Dispatchers.getMain(),
                            CoroutineStart.DEFAULT,
                            new SplashNavigation(fragment, null)
                    );
                } else {
                    prefs.putBoolean("OneTimePurchased", false);
                    BuildersKt.launch(
                            LifecycleOwnerKt.getLifecycleScope(fragment),
                            Dispatchers.getMain(),
                            CoroutineStart.DEFAULT,
                            new SplashNavigation(fragment, null)
                    );
                }
                break;
            }
            case 5: {
                // Kind 5 first passes the cause to the held callback, then closes the consumer's
                // channel with that cause and empties it.
                Throwable cause = (Throwable) value;
                ((Function1) receiver).invoke(cause);
                f1.g_2 consumer = (f1.g_2) captured;
                // Close the queue, then hand every message still in it to the undelivered-message handler
                BufferedChannel channel = (BufferedChannel) consumer.w;
                channel.getClass();
                // The close-cause field holds this symbol until a cause is stored, so only one
                // caller can replace it.
                Symbol noCloseCause = BufferedChannelKt.r;
                boolean closedByThisCall;
                while (true) {
                    AtomicReferenceFieldUpdater closeCauseUpdater = BufferedChannel.k;
                    // Retries until the swap succeeds or the field holds something other than the
                    // symbol; closedByThisCall records whether this call stored the cause.
                    if (closeCauseUpdater.compareAndSet(channel, noCloseCause, cause)) {
                        closedByThisCall = true;
                        break;
                    }
                    if (closeCauseUpdater.get(channel) != noCloseCause) {
                        closedByThisCall = false;
                        break;
                    }
                }
                long sendersAndCloseStatus;
                AtomicLongFieldUpdater statusUpdater;
                long counter;
                long closeState;
                // The status word packs a state in its top four bits and a counter in the low 60
                // bits. State 0 becomes 2 and state 1 becomes 3 with the counter kept, and any
                // other state breaks out unchanged; for example 0x0000000000000005 (state 0,
                // counter 5) becomes 0x2000000000000005.
                do {
                    statusUpdater = BufferedChannel.d;
                    sendersAndCloseStatus = statusUpdater.get(channel);
                    int state = (int) (sendersAndCloseStatus >> 60);
                    if (state != 0) {
                        if (state != 1) {
                            break;
                        }
                        counter = sendersAndCloseStatus & 0xfffffffffffffffL;
                        closeState = 3;
                    } else {
                        counter = sendersAndCloseStatus & 0xfffffffffffffffL;
                        closeState = 2;
                    }
                } while (!statusUpdater.compareAndSet(channel, sendersAndCloseStatus, (closeState << 60) + counter));
                channel.f();
                // Only the call that stored the cause touches the handler field, so a handler is
                // run at most once from here.
                if (closedByThisCall) {
                    handlerLoop:
                    while (true) {
                        AtomicReferenceFieldUpdater handlerUpdater = BufferedChannel.l;
                        Object handler = handlerUpdater.get(channel);
                        // The field is swapped to BufferedChannelKt.p when it held null, or to q
                        // when it held a handler, which is then invoked with channel.j().
                        Symbol terminal = handler == null ? BufferedChannelKt.p : BufferedChannelKt.q;
                        // The inner loop retries while the field still holds the same handler; if
                        // it changed, the outer loop reads it again.
                        do {
                            if (handlerUpdater.compareAndSet(channel, handler, terminal)) {
                                if (handler == null) {
                                    break handlerLoop;
                                }
                                // Checks that the stored object is a one-argument function before
                                // the cast.
                                TypeIntrinsics.beforeCheckcastToFunctionOfArity(handler, 1);
                                ((Function1) handler).invoke(channel.j());
                                break handlerLoop;
                            }
                        } while (handlerUpdater.get(channel) == handler);
                    }
                }
                Unit delivered;
                // Each pass attempts to take one element. The loop ends only when result ends as
                // null, because it was null or an E6.g_2 instance; any other value goes to
                // d0.p_2.u.h with the cause, and another pass follows.
                do {
                    BufferedChannel queue = (BufferedChannel) consumer.w;
                    queue.getClass();
                    AtomicLongFieldUpdater receiversUpdater = BufferedChannel.e;
                    long receivers = receiversUpdater.get(queue);
                    AtomicLongFieldUpdater sendersUpdater = BufferedChannel.d;
                    long senders = sendersUpdater.get(queue);
                    Object result;
                    if (queue.n(true, senders)) {
                        Throwable closeCause = queue.j();
                        result = new E6.f_2(closeCause);
                    } else {
                        result = E6.h_2.b;
                        // Elements are attempted only when the receive counter is behind the low
                        // 60 bits of the send word, the same packing as above; for example,
                        // receivers 3 and senders 0x2000000000000005 give 3 < 5.
                        if (receivers < (senders & 0xfffffffffffffffL)) {
                            Symbol waiterMarker = BufferedChannelKt.k;
                            ChannelSegment startSegment = (ChannelSegment) BufferedChannel.i.get(queue);
                            while (true) {
                                if (queue.n(true, sendersUpdater.get(queue))) {
                                    Throwable closeCause = queue.j();
                                    result = new E6.f_2(closeCause);
                                    break;
                                }
                                // getAndIncrement claims a slot index; dividing by the segment
                                // size gives the segment id and the remainder the slot, so with a
                                // size of 32, index 70 is segment 2, slot 6.
                                long index = receiversUpdater.getAndIncrement(queue);
                                long segmentSize = BufferedChannelKt.b;
                                long id = index / segmentSize;
                                int indexInSegment = (int) (index % segmentSize);
                                ChannelSegment segment;
                                // When the cached segment's v differs from the id, queue.i fetches
                                // another one; a null result starts a new pass, which claims a new
                                // index.
                                if (startSegment.v != id) {
                                    segment = queue.i(id, startSegment);
                                    if (segment == null) {
                                        continue;
                                    }
                                } else {
                                    segment = startSegment;
                                }
                                Object updated = queue.u(segment, indexInSegment, index, waiterMarker);
                                // The returned value picks the outcome: m ends the pass with
                                // result unchanged, n throws, o moves on to the next index, and
                                // anything else becomes the result.
                                if (updated == BufferedChannelKt.m) {
                                    Waiter waiter;
                                    // waiterMarker is a Symbol, so waiter is non-null only if that
                                    // Symbol also implements Waiter.
                                    if ((Object) waiterMarker instanceof Waiter) {
                                        waiter = (Waiter) (Object) waiterMarker;
                                    } else {
                                        waiter = null;
                                    }
                                    if (waiter != null) {
                                        waiter.b(segment, indexInSegment);
                                    }
                                    queue.w(index);
                                    segment.h();
                                    break;
                                }
                                if (updated != BufferedChannelKt.o) {
                                    if (updated == BufferedChannelKt.n) {
                                        throw new IllegalStateException("unexpected");
                                    }
                                    segment.a();
                                    result = updated;
                                    break;
                                }
                                if (index < queue.l()) {
                                    segment.a();
                                }
                                // The segment just reached becomes the start for the next index.
                                startSegment = segment;
                            }
                        }
                    }
                    if (result instanceof E6.g_2) {
                        result = null;
                    }
                    if (result == null) {
                        delivered = null;
                    } else {
                        d0.p_2.u.h(result, cause);
                        delivered = Unit.INSTANCE;
                    }
                } while (delivered != null);
                break;
            }
            case 6: {
                // Kind 6 sets f and g to 0 and h and i to -1 on the builder's options before
                // deciding on a pop-up target.
                NavOptionsBuilder builder = (NavOptionsBuilder) value;
                Intrinsics.checkNotNullParameter(builder, "$this$navOptions");
                v0.A_2 options = builder.a;
                options.f = 0;
                options.g = 0;
                options.h = -1;
                options.i = -1;
                NavDestination destination = (NavDestination) receiver;
                // Only a NavGraph walks the sequence that starts at the destination and is stepped
                // by v0.b_2.B. The walk stops as soon as a node equals the current destination's
                // u, and only a walk that finds no match sets builder.d and builder.e.
                if (destination instanceof NavGraph) {
                    int i = NavDestination.C;
                    Iterator iterator = SequencesKt.generateSequence(destination, v0.b_2.B).iterator();
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        NavController controller = (NavController) captured;
                        if (!hasNext) {
                            int graphStartId = NavGraph.G;
                            // The last element of the sequence from controller.g() supplies its A
                            // as builder.d; the sequence is empty only when g() returns null,
                            // which throws NoSuchElementException.
                            Iterator it = SequencesKt.generateSequence(
                                    (Object) controller.g(),
                                    v0.b_2.C
                            ).iterator();
                            if (!it.hasNext()) {
                                throw new NoSuchElementException("Sequence is empty.");
                            }
                            Object element = it.next();
                            while (it.hasNext()) {
                                element = it.next();
                            }
                            int i2 = ((NavDestination) element).A;
                            builder.d = i2;
                            builder.e = true;
                            break;
                        }
                        NavDestination node = (NavDestination) iterator.next();
                        NavDestination current = controller.f();
                        if (Intrinsics.areEqual(node, current != null ? current.u : null)) {
                            break;
                        }
                    }
                }
                break;
            }
            default: {
                // Any kind outside 0 to 6 maps a back-stack entry through the navigator; an entry
                // whose u is not a NavDestination maps to null.
                NavBackStackEntry entry = (NavBackStackEntry) value;
                Intrinsics.checkNotNullParameter(entry, "backStackEntry");
                NavDestination newDest = entry.u instanceof NavDestination
                        ? entry.u
                        : null;
                if (newDest == null) {
                    return null;
                }
                Bundle oldArgs = entry.b();
                NavOptions navOptions = (NavOptions) captured;
                Navigator navigator = (Navigator) receiver;
                // A null from navigator.c drops the entry, an equal destination keeps the same
                // entry, and any other destination produces a new entry from D_2.d, using
                // arguments from finalDestination.c.
                NavDestination finalDestination = navigator.c(newDest, oldArgs, navOptions);
                if (finalDestination != null) {
                    if (finalDestination.equals(newDest)) {
                        return entry;
                    }
                    v0.i state = navigator.b();
                    Bundle newArgs = finalDestination.c(entry.b());
                    NavController controller = state.h;
                    return D_2.d(
                            controller.a,
                            finalDestination,
                            newArgs, controller.h(),
                            controller.o
                    );
                }
                return null;
            }
        }
        // Every numbered case reaches this point, including those that broke out early, so each of
        // them returns Unit.
        return Unit.INSTANCE;
    }

    // Fatal errors are rethrown; anything else is reported and wrapped in a NullPointerException
    private static NullPointerException subscribeFailure(Throwable error) {
        try {
            Exceptions.throwIfFatal(error);
            RxJavaPlugins.onError(error);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            wrapped.initCause(error);
            return wrapped;
        } catch (NullPointerException e) {
            return e;
        } catch (Throwable e) {
            // throwIfFatal rethrows errors such as VirtualMachineError and LinkageError, so those
            // are never wrapped.
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            wrapped.initCause(e);
            return wrapped;
        }
    }

    // Throws any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown whatever its
        // type and the method never returns.
        throw (T) thrown;
    }
}
