/*
 * Bundles many unrelated callbacks (insets handling, Lottie stream parsing, byte reads, crop
 * fitting, analytics errors, Glide stream encoding, activity results, Play services task
 * continuation, ad signal webview setup, consent, Flow forwarding, Rx completion, settings parsing
 * and billing product details) into one class whose behaviour depends on the object stored in
 * target. Each constructor fixes kind and fills target with the object the matching methods
 * expect, and most methods begin by casting target to that type. An instance therefore serves only
 * the callbacks that fit its target, and calling another one fails with ClassCastException. The
 * kind value is read only by the int constructor and by onActivityResult, where it selects the
 * billing branch or the permission branch.
 */
package app.bridge;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import io.reactivex.exceptions.Exceptions;
import kotlinx.coroutines.flow.Flow;

import logging.AdLogger;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import app.billing.BillingClientWrapper;
import app.billing.DispatchingTask;
import app.billing.BillingRepository;

import kotlinx.coroutines.flow.FlowCollector;


import app.media.BitmapLoader;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import viewcompat.WindowInsetsImpl;



import listeners.Listener;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import emitters.DecodeCallback;
import io.reactivex.plugins.RxJavaPlugins;

import matrixutil.BitmapRotator;
import kotlin.jvm.internal.Intrinsics;
import cropupdates.MatrixUpdate;

import com.airbnb.lottie.utils.Logger;
import com.airbnb.lottie.network.FileExtension;
import adsconfig.AdsFlags;
import adsruntime.AdsRuntime;

import signals.SignalGenerator;
import signals.WebViewResult;

import handlers.MainThreadCallback;
import throttle.IntervalLimiter;

import android.app.Application;
import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.internal.ads.Uv;
import com.google.android.gms.internal.ads.fd;
import com.google.android.gms.internal.ads.v7;
import com.google.android.gms.internal.measurement.L1_2;
import com.google.android.gms.internal.play_billing.o_2;
import com.lyrebirdstudio.croppylib.cropview.CropView;

import consent.ConsentCallback;
import consent.ConsentClient;
import consent.ConsentManager;

import kotlin.Unit;

import com.google.android.gms.tasks.Tasks;

import appset.AppSetIdSource;

import com.google.android.gms.common.api.ApiException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.collections.CollectionsKt;

import kotlin.collections.MapsKt;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.zip.ZipInputStream;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;

import common.AnalyticsListener;
import common.AnalyticsService;
import common.AnalyticsSession;
import common.CharMapper;
import com.airbnb.lottie.network.LottieNetworkFetcher;
import common.InitState;
import common.NavBackStackEntries;
import common.SettingsTransformLegacy;
import common.SettingsTransformV3;

import fragments.FragmentManager;
import fragments.ProgressRecord;

import results.ResultCallback;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import com.google.android.gms.tasks.Task;

import v4.Settings;

/**
 * Implements every listener interface at once, so the same type can be handed to any of these
 * registration points; only the methods that fit the stored target work.
 */
public final class MultiCallback implements ActivityResultCallback, OnApplyWindowInsetsListener, Uv, ProductDetailsResponseListener,
        Flow, Encoder, com.google.android.gms.tasks.Continuation, ConsentCallback, Listener, ResultCallback, AnalyticsListener,
        OnSuccessListener, OnFailureListener, OnCanceledListener {
    public static MultiCallback instance;
    public final int kind;
    /**
     * The object each callback acts on, set by the constructor; forChar stores an InitState, the
     * cache constructor a FileCache, the byte constructor a ByteBuffer, and the int constructor
     * leaves it null for any kind other than 8, 11 and 23.
     */
    public Object target;
    /** The insets the coordinator layout last laid out for, and whether they ask for a status bar background. */
    public WindowInsetsCompat lastInsets;
    public boolean drawStatusBarBackground;

    public MultiCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * TextUtils.isEmpty treats null as empty, so null, "" and any string of two or more characters
     * all give InitState.UNINITIALIZED; for example "a" maps through CharMapper.ofChar('a') while
     * "ab" does not.
     */
    public static MultiCallback forChar(String character) {
        InitState state = !TextUtils.isEmpty(character) && character.length() <= 1 ? CharMapper.ofChar(character.charAt(0)) : InitState.UNINITIALIZED;
        return new MultiCallback(state, 20);
    }

    /**
     * Kind 23 stores a latch with count 1, which onSuccess, onFailure and onCanceled count down,
     * so a waiter wakes on whichever task outcome arrives first; later count-downs on a zero latch
     * have no effect.
     */
    public MultiCallback(int kind) {
        this.kind = kind;
        switch (kind) {
            case 8:
                this.target = new IntervalLimiter(1, 500L);
                return;
            case 11:
                this.target = new Object();
                // The Handler is built on the main looper with a MainThreadCallback bound to this
                // instance, and it is not kept in a field.
                new Handler(Looper.getMainLooper(), new MainThreadCallback(this, 0));
                return;
            case 23:
                this.target = new CountDownLatch(1);
                return;
            default:
                return;
        }
    }

    public MultiCallback(FileCache cache, LottieNetworkFetcher config) {
        this.kind = 0;
        this.target = cache;
    }

    /**
     * The first argument is used as the buffer limit, not as kind, which is always 10; for example
     * limit 4 over an 8-byte array leaves only bytes 0 to 3 readable, in big-endian order.
     */
    public MultiCallback(int kind, byte[] value) {
        this.kind = 10;
        this.target = ((ByteBuffer) ByteBuffer.wrap(value).order(ByteOrder.BIG_ENDIAN)).limit(kind);
    }

    public void syncBarrier() {
        // Waits until no other thread holds the lock on the target.
        synchronized (target) {

        }
    }

    /**
     * Runs the full pass only when the insets differ from lastInsets; Objects.equals accepts the
     * null lastInsets of the first call, and repeated equal insets return unchanged without a new
     * layout request.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        CoordinatorLayout layout = (CoordinatorLayout) this.target;
        if (!Objects.equals(lastInsets, insets)) {
            lastInsets = insets;
            boolean paddingTopNonZero = insets.getSystemWindowInsetTop() > 0;
            drawStatusBarBackground = paddingTopNonZero;
            // The layout skips drawing only when there is neither a top inset to paint behind nor
            // a background of its own.
            layout.setWillNotDraw(!paddingTopNonZero && layout.getBackground() == null);
            WindowInsetsImpl impl = new WindowInsetsImpl(insets);
            // Each child that fits system windows and has a behavior receives the insets returned
            // by the previous behavior, in child order, and the loop stops once a behavior
            // consumes them, so later children see nothing; those final insets are what the method
            // returns.
            if (!impl.isConsumed()) {
                int childCount = layout.getChildCount();
                for (int index = 0; index < childCount; index++) {
                    View child = layout.getChildAt(index);
                    if (child.getFitsSystemWindows()) {
                        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
                        if (lp.getBehavior() != null) {
                            insets = lp.getBehavior().onApplyWindowInsets(layout, child, insets);
                            if (insets.isConsumed()) {
                                break;
                            }
                        }
                    }
                }
            }
            layout.requestLayout();
        }
        return insets;
    }

    public LottieResult parseStream(String url, InputStream inputStream, String expectedContentType, String shouldCache) throws IOException {
        LottieResult composition;
        FileExtension fileType;
        if (expectedContentType == null) {
            expectedContentType = "application/json";
        }
        if (expectedContentType.contains("application/zip") || expectedContentType.contains("application/x-zip")
                || expectedContentType.contains("application/x-zip-compressed") || url.split("\\?")[0].endsWith(".lottie")) {
            fileType = FileExtension.ZIP;
            // With shouldCache null the stream is parsed directly with a null cache key; otherwise
            // it is first written to a temporary file through the FileCache and parsed from that
            // file with the URL as the cache key.
            if (shouldCache == null) {
                composition = LottieCompositionFactory.fromZipStreamSync(new ZipInputStream(inputStream), null);
            } else {
                File tempFile = ((FileCache) this.target).writeTempFile(url, inputStream, fileType);
                composition = LottieCompositionFactory.fromZipStreamSync(new ZipInputStream(new FileInputStream(tempFile)), url);
            }
        } else {
            fileType = FileExtension.JSON;
            if (shouldCache == null) {
                composition = LottieCompositionFactory.fromJsonInputStreamSync(inputStream, null);
            } else {
                File file = (((FileCache) this.target).writeTempFile(url, inputStream, fileType));
                composition = LottieCompositionFactory.fromJsonInputStreamSync(new FileInputStream(file.getAbsolutePath()), url);
            }
        }
        // The temporary file is renamed only after a successful parse, so a failed parse leaves it
        // under its temporary name; a failed rename is only logged and the parsed result is still
        // returned.
        if (shouldCache != null && composition.getValue() != null) {
            String fileName = FileCache.buildFileName(url, fileType, true);
            File file = new File(((FileCache) this.target).getCacheDir(), fileName);
            // String.replace removes every ".temp" in the absolute path, not only the suffix.
            String filename = file.getAbsolutePath().replace(".temp", "");
            File renamedCacheFile = new File(filename);
            boolean renamed = file.renameTo(renamedCacheFile);
            if (!renamed) {
                Logger.error("Unable to rename cache file " + file.getAbsolutePath() + " to " + renamedCacheFile.getAbsolutePath() + ".", null);
            }
        }
        return composition;
    }

    /**
     * After wrap the position is 0, so remaining() equals the limit; with limit 4, index 2 reads
     * bytes 2 and 3 while index 3 returns -1; a negative index passes the check and makes getShort
     * throw IndexOutOfBoundsException.
     */
    public short getShortAt(int index) {
        ByteBuffer byteBuffer = ((ByteBuffer) this.target);
        int limit = byteBuffer.remaining();
        return limit - index >= 2 ? byteBuffer.getShort(index) : (short) -1;
    }

    public void fitToBounds() {
        RectF imageRect = new RectF();
        CropView self = (CropView) this.target;
        Matrix unfinishedMatrix = self.H;
        unfinishedMatrix.mapRect(imageRect, self.C);
        RectF cropRect = new RectF(self.x); // Copy
        float widthScale = cropRect.width() / imageRect.width();
        float heightScale = cropRect.height() / imageRect.height();
        // Scale stays 1 unless the crop rectangle is wider or taller than the mapped image, and
        // the larger ratio is taken so both sides cover it; for a 300 by 200 crop over a 150 by
        // 200 image the ratios are 2 and 1, giving scale 2.
        float scale = 1.0F;
        if (widthScale > 1.0F || heightScale > 1.0F) {
            scale = Math.max(widthScale, heightScale);
        }

        // Offsets are measured on the scaled rectangle because the final matrix applies the scale
        // before the translation; for example a scaled right edge at 250 against a crop right edge
        // at 300 gives dx 50, moving the image right until the edges meet.
        float dx = 0;
        float dy = 0;
        RectF mappedImageRect = new RectF();
        Matrix scaleMat = new Matrix();
        scaleMat.setScale(scale, scale);
        scaleMat.mapRect(mappedImageRect, imageRect);
        if (mappedImageRect.right < cropRect.right) {
            dx = cropRect.right - mappedImageRect.right;
        } else if (mappedImageRect.left > cropRect.left) {
            dx = cropRect.left - mappedImageRect.left;
        }
        if (mappedImageRect.bottom < cropRect.bottom) {
            dy = cropRect.bottom - mappedImageRect.bottom;
        } else if (mappedImageRect.top > cropRect.top) {
            dy = cropRect.top - mappedImageRect.top;
        }
        // The target is a copy, so the current matrix stays unchanged until
        // BitmapRotator.animateTo moves it toward the target.
        Matrix targetMatrix = BitmapRotator.copy(unfinishedMatrix);
        Matrix matrix = new Matrix();

        matrix.setScale(scale, scale);
        matrix.postTranslate(dx, dy);

        targetMatrix.postConcat(matrix);
        BitmapRotator.animateTo(unfinishedMatrix, targetMatrix, new MatrixUpdate(self, 4));
    }

    /**
     * An empty or null first argument logs an "_err" event from origin "auto" with the given
     * bundle and the current time; any other value throws.
     */
    @Override
    public void reportError(String let, String s, Bundle bundle) {
        if (TextUtils.isEmpty(let)) {
            AnalyticsSession helper = ((AnalyticsSession) this.target);
            ((AnalyticsService) helper.service).proxy.getClass();
            helper.logEvent("auto", "_err", bundle, true, true, System.currentTimeMillis());
        } else {
            ((AnalyticsService) ((AnalyticsSession) this.target).service).getClass();
            throw new IllegalStateException("Unexpected call on client side");
        }
    }

    @Override
    public boolean encode(Object model, File file, Options options) {
        InputStream data = (InputStream) model;
        ArrayPool arrayPool = (ArrayPool) target;
        // A pooled 64 KiB array is used as the copy buffer and is handed back in the finally block
        // on every path, including failure.
        byte[] buffer = (byte[]) arrayPool.get(65536, byte[].class);
        OutputStream os = null;
        try {
            os = new FileOutputStream(file);
            int read;
            while ((read = data.read(buffer)) != -1) {
                os.write(buffer, 0, read);
            }
            // Closing before returning true means an IOException raised while closing is reported
            // as false; the second close in finally is then a no-op, and the input stream is left
            // open for the caller.
            os.close();
            return true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
            return false;
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    // Do nothing.
                }
            }
            arrayPool.put(buffer);
        }
    }

    @Override
    public void onActivityResult(Object result) {
        switch (kind) {
            case 1:
                // Kind 1 forwards the response code and the result extras to the activity's
                // ResultReceiver when one is set, then finishes the activity whatever the outcome.
                ActivityResult activityResult = (ActivityResult) result;
                ProxyBillingActivityV2 activity = (ProxyBillingActivityV2) this.target;
                activity.getClass();
                Intent data = activityResult.getData();
                int responseCode = o_2.b(data, "ProxyBillingActivityV2").b;
                ResultReceiver resultReceiver = activity.P;
                if (resultReceiver != null) {
                    resultReceiver.send(responseCode, data == null ? null : data.getExtras());
                }
                int resultCode = activityResult.getResultCode();
                // Reported only when the result code is not Activity.RESULT_OK (-1) or the billing
                // response code is not 0.
                if (resultCode != -1 || responseCode != 0) {
                    o_2.e("ProxyBillingActivityV2", "Alternative billing only dialog finished with resultCode " + resultCode + " and billing\'s responseCode: " + responseCode);
                }
                activity.finish();
                return;
            default:
                // The keySet and values views of the same unchanged map iterate in matching order,
                // so permissions[i] lines up with codes[i]; true becomes 0 and false becomes -1.
                Map map = (Map) result;
                String[] permissions = (String[]) map.keySet().toArray(new String[0]);
                ArrayList grantResults = new ArrayList<>(map.values());
                int[] codes = new int[grantResults.size()];
                for (int i = 0; i < grantResults.size(); i++) {
                    codes[i] = ((Boolean) grantResults.get(i)).booleanValue() ? 0 : -1;
                }
                FragmentManager fragmentManager = (FragmentManager) this.target;
                // Pending requests are taken in FIFO order, and the record is removed even when
                // its fragment is no longer known.
                ProgressRecord progressRecord = (ProgressRecord) fragmentManager.pendingRequests.pollFirst();
                if (progressRecord == null) {
                    Log.w("FragmentManager", "No permissions were requested for " + this);
                } else {
                    fd store = fragmentManager.store;
                    String who = progressRecord.label;
                    if (store.p(who) == null) {
                        Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + who);
                    }
                }
                return;
        }
    }

    @Override
    public Object then(Task task) {
        L1_2 appSetClient = (L1_2) this.target;
        // Successful and cancelled tasks pass through unchanged, and so do failures that are not
        // ApiException or carry an unlisted status code.
        if (task.isSuccessful() || task.isCanceled()) {
            return task;
        }
        Exception ex = task.getException();
        if (ex instanceof ApiException) {
            int statusCode = ((ApiException) ex).getStatusCode();
            switch (statusCode) {
                // Status codes 43001, 43002, 43003 and 17 do not fail the chain; they are replaced
                // by the task from the AppSetIdSource held by the client.
                case 43001:
                case 43002:
                case 43003:
                case 17:
                    AppSetIdSource fallbackSource = ((AppSetIdSource) appSetClient.v);
                    return fallbackSource.getAppSetIdInfo();
                // Status 43000 and the timeout status 15 become new failed tasks whose messages
                // tell the caller to retry later.
                case 43000:
                    return Tasks.forException(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                case 15:
                    return Tasks.forException(new Exception("The operation to get app set ID timed out. Please try again later."));
                default:
            }
        }
        return task;
    }

    /**
     * Any one of onSuccess, onFailure or onCanceled releases the latch built for kind 23.
     */
    @Override
    public void onSuccess(Object result) {
        ((CountDownLatch)this.target).countDown();
    }

    @Override
    public void onFailure(Exception exception) {
        ((CountDownLatch)this.target).countDown();
    }

    @Override
    public void onCanceled() {
        ((CountDownLatch)this.target).countDown();
    }

    /**
     * The WebViewResult is not used; only when the flag read under v7.M8 is on is the success
     * event logged and webViewReady set, so with the flag off the generator never records
     * readiness here.
     */
    @Override
    public void l(Object webViewProxy) {
        WebViewResult webViewResult = (WebViewResult) webViewProxy;
        AdLogger.debug("Initialized webview successfully for SDKCore.");
        if (((Boolean) AdsFlags.instance.store.get(v7.M8)).booleanValue()) {
            SignalGenerator signalGenerator = (SignalGenerator) this.target;
            BitmapLoader.logEventIfEnabled(signalGenerator.reporter, "sgs", (Pair[])new Pair[] { new Pair("se", "query_g"), new Pair("ad_format", "BANNER"), new Pair("rtype", Integer.toString(6)), new Pair("scar", "true"), new Pair("sgi_rn", Integer.toString(signalGenerator.retryCount.get())) });
            signalGenerator.webViewReady.set(true);
        }
    }

    /**
     * The failure is always reported and logged, and the event carries the throwable's message,
     * which may be null.
     */
    @Override
    public void r(Throwable throwable) {
        AdsRuntime.instance.errorReporter.report("SignalGeneratorImpl.initializeWebViewForSignalCollection", throwable);
        SignalGenerator signalGenerator = (SignalGenerator) this.target;
        BitmapLoader.logEventIfEnabled(signalGenerator.reporter, "sgf", (Pair[])new Pair[] { new Pair("sgf_reason", throwable.getMessage()), new Pair("se", "query_g"), new Pair("ad_format", "BANNER"), new Pair("rtype", Integer.toString(6)), new Pair("scar", "true"), new Pair("sgi_rn", Integer.toString(signalGenerator.retryCount.get())) });
        AdLogger.error("Failed to initialize webview for loading SDKCore. ", throwable);
        if (((Boolean) AdsFlags.instance.store.get(v7.M8)).booleanValue()) {
            // Because of short-circuit evaluation retryCount advances only while the webview is
            // not ready; with a limit of 3, counts 0, 1 and 2 each start a new initialization and
            // the fourth failure stops.
            if (!signalGenerator.webViewReady.get() && signalGenerator.retryCount.getAndIncrement() < ((Integer) AdsFlags.instance.store.get(v7.N8)).intValue()) {
                signalGenerator.initializeWebView();
            }
        }
    }

    @Override
    public void resetFlag() {
        ConsentManager consentManager = (ConsentManager) this.target;
        // Clearing the flag under the manager's lock makes the change visible to code that reads
        // pending under the same lock.
        synchronized (consentManager.lock) {
            consentManager.pending = false;
        }
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // Each upstream value goes through the BillingRepository wrapper before reaching the
        // caller's collector.
        BillingRepository forwardingCollector = new BillingRepository(collector, 3);
        Object outcome = ((Flow) this.target).collect(forwardingCollector, continuation);
        // COROUTINE_SUSPENDED must be passed back unchanged so the coroutine resumes later; any
        // completed result is replaced by Unit.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
    }

    public void subscribeActual(CompletableObserver emitter) {
        DecodeCallback decodeCallback = new DecodeCallback(emitter);
        // onSubscribe comes before running the task so the observer can dispose the DecodeCallback
        // even while the task runs.
        emitter.onSubscribe(decodeCallback);
        try {
            ((DispatchingTask) target).j(decodeCallback);
        } catch(Throwable th) {
            // Fatal errors are rethrown; other errors reach onError only if this call is the one
            // that swaps the state to DISPOSED, so the error is delivered at most once and the
            // previous disposable is disposed afterwards.
            Exceptions.throwIfFatal(th);
            if (decodeCallback.get() !=
                    DisposableHelper.DISPOSED) {
                Disposable disposable = (Disposable) decodeCallback.getAndSet(DisposableHelper.DISPOSED);
                if (disposable !=
                        DisposableHelper.DISPOSED) {
                    try {
                        decodeCallback.downstream.onError(th);
                    } finally {
                        if (disposable != null) {
                            disposable.dispose();
                        }
                    }
                    return;
                }
            }
            // When the callback was already disposed, the error cannot reach the observer and goes
            // to the global RxJava error handler.
            RxJavaPlugins.onError(th);
        }
    }

    public Settings parseSettings(JSONObject settingsJson) throws JSONException {
        // A missing settings_version makes getInt throw JSONException; only version 3 uses
        // SettingsTransformV3, and any other value, such as 2, is logged and handled by
        // SettingsTransformLegacy.
        int settingsVersion = settingsJson.getInt("settings_version");
        v4.SettingsTransform transform;
        if (settingsVersion != 3) {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + settingsVersion + ". Using default settings values.", null);
            transform = new SettingsTransformLegacy(9);
        } else {
            transform = new SettingsTransformV3(10);
        }
        NavBackStackEntries cachedSettings = (NavBackStackEntries) this.target;
        return transform.buildFromJson(cachedSettings, settingsJson);
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, ArrayList productDetailsList) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int responseCode = billingResult.getResponseCode();
        String debugMessage = billingResult.getDebugMessage();
        Intrinsics.checkNotNullExpressionValue(debugMessage, "getDebugMessage(...)");
        // On a non-zero response code the result is only logged and wrapper.productDetails is not
        // set.
        if (responseCode == 0) {
            Object productDetailsMap = MapsKt.emptyMap();
            // An empty list is still set on wrapper.productDetails, after the log.
            if (productDetailsList.isEmpty()) {
                Log.e("BillingClient", "onProductDetailsResponse: Found null or empty ProductDetails. Check to see if the Products you requested are correctly published in the Google Play Console.");
            } else {
                // The map capacity is never below 16; a small list such as three products still
                // gets 16.
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(productDetailsList, 10));
                if (capacity < 16) {
                    capacity = 16;
                }
                LinkedHashMap detailsById = new LinkedHashMap(capacity);
                Iterator iterator = productDetailsList.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    ProductDetails details = (ProductDetails) element;
                    String productId = details.getProductId();
                    // A null product id makes this check throw NullPointerException, which ends
                    // the response handling before the list is stored.
                    Intrinsics.checkNotNullExpressionValue(productId, "getProductId(...)");
                    // A repeated product id overwrites the earlier entry in this map, which is
                    // only logged; the wrapper receives the original list with every entry.
                    detailsById.put(productId, element);
                }
                productDetailsMap = detailsById;
            }
            Log.i("BillingClient", "onProductDetailsResponse json : " + productDetailsMap);
            BillingClientWrapper wrapper = (BillingClientWrapper) this.target;
            wrapper.productDetails.setValue(productDetailsList);
        } else {
            Log.i("BillingClient", "onProductDetailsResponse: " + responseCode + " " + debugMessage);
        }
    }

    @Override
    public Object createWrapper() {
        // The FileCache context must be an Application, or the cast throws ClassCastException; a
        // new ConsentClient is built on each call.
        Application application = (Application) ((FileCache) this.target).context;
        return new ConsentClient(application);
    }
}
