/*
 * Lets one class serve as many small callbacks. Each use is selected by kind and fed by the target
 * and argument fields. Each interface method casts target and argument to the types its use
 * expects, so a mismatched construction only fails, with ClassCastException, when that method
 * runs. e handles a billing acknowledge result. k chains a remote-config fetch (kind 4) into
 * onFetchResult (kind 5), or otherwise handles one realtime connection. apply and b work on an
 * event database, and c builds components. d continues consent handling, g and h serve crop saving
 * through run and subscribe, and j decodes a picture for an Rx Single.
 */
package app.billing;

import android.animation.Animator;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Trace;
import android.text.format.DateUtils;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.google.firebase.FirebaseCommonRegistrar;
import com.velnorex.eye.color.changer.lense.photoeditor.views.fragmentModelX.SplashFragment;

import com.google.android.ump.ConsentInformation;



import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import androidx.core.os.CancellationSignal;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.internal.disposables.DisposableHelper;

import n0.W_2;

import p3.n_2;

import h3.o_2;
import kotlin.io.CloseableKt;

// Bundles several small callbacks; kind selects which one a shared entry point runs.
public final class DispatchingTask implements h4.c_2, CancellationSignal.OnCancelListener, p3.g_2, p3.a_2, G4.a_2, P.e_2, p2.b_2, o2.f_2, CompletableOnSubscribe, Action {
   /**
    * Selects the branch in b, c, g and k; every other method ignores it.
    */
   public final int kind;
   public final Object target;
   public final Object argument;

   public DispatchingTask(Object target, int kind, Object argument) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   /**
    * Kind 5 step of the fetch chain: target is the fetch handler and argument is the time captured
    * in kind 4. A successful task stores status -1 and that time. A failed task calls g() on the
    * metadata for an O4.d_2 exception and f() for any other, and a failure with no exception
    * changes nothing. The task is returned unchanged so later steps see the original outcome.
    */
   private final Object onFetchResult(n_2 task) {
      P4.h_2 fetchHandler = (P4.h_2)this.target;
      Date fetchTime = (Date)this.argument;
      // getClass() serves only as a null check, throwing NullPointerException if target is null;
      // the same holds for the getClass() calls in b and k.
      fetchHandler.getClass();
      if (task.i()) {
         P4.k_2 metadata = fetchHandler.g;
         // Both keys are written in one editor under the lock on metadata.b, so other code holding
         // that lock sees them change together; apply() persists them asynchronously.
         synchronized(metadata.b) {
            metadata.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
         }
      } else {
         Exception exception = task.f();
         if (exception != null) {
            if (exception instanceof O4.d_2) {
               fetchHandler.g.g();
            } else {
               fetchHandler.g.f();
            }
         }
      }

      return task;
   }

   /**
    * Ends the animator when the cancellation signal fires. The operation in argument is only used
    * in the verbose log, yet a null operation still throws before end() runs.
    */
   @Override
   public void onCancel() {
      W_2 operation = (W_2)this.argument;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(operation, "$operation");
      ((Animator)this.target).end();
      if (Log.isLoggable("FragmentManager", 2)) {
         Log.v("FragmentManager", "Animator from operation " + operation + " has been canceled.");
      }

   }

   /**
    * Loads events for eventContext, tops them up from the other priorities, then attaches each
    * event's stored metadata rows and returns the list.
    */
   @Override
   public Object apply(Object value) {
      SQLiteDatabase database = (SQLiteDatabase)value;
      o2.h_2 store = (o2.h_2)this.target;
      o2.a_2 config = store.w;
      int limit = config.b;
      h2.j_2 eventContext = (h2.j_2)this.argument;
      ArrayList events = store.h(database, eventContext, limit);
      // Priorities are tried in enum order, skipping the context's own, and each query asks only
      // for what is left. Example: with a limit of 100 and 60 first-priority events, the next
      // priority is asked for 40; if it returns 40, the loop stops at the following priority.
      for (e2.c_2 priority : e2.c_2.values()) {
         if (priority != eventContext.c) {
            int size = events.size();
            int remaining = config.b - size;
            if (remaining <= 0) {
               break;
            }
            events.addAll(store.h(database, eventContext.b(priority), remaining));
         }
      }

      HashMap metadataByEvent = new HashMap<>();
      // Event ids are longs, so they are appended bare: ids 3, 8 and 11 give event_id IN (3,8,11).
      StringBuilder where = new StringBuilder("event_id IN (");

      for(int index = 0; index < events.size(); ++index) {
         where.append(((o2.b_2)events.get(index)).a);
         if (index < events.size() - 1) {
            where.append(',');
         }
      }

      StringBuilder selection = where.append(')');
      Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"}, selection.toString(), null, null, null, null);

      try {
         // Name/value pairs are grouped into one set per event id. The cursor is closed in finally
         // even if a read throws.
         while(cursor.moveToNext()) {
            long eventId = cursor.getLong(0);
            Set metadata = (Set)metadataByEvent.get(eventId);
            if (metadata == null) {
               metadata = new HashSet<>();
               metadataByEvent.put(eventId, metadata);
            }

            metadata.add(new o2.g_2(cursor.getString(1), cursor.getString(2)));
         }
      } finally {
         cursor.close();
      }

      // Each event that has metadata is replaced in place by a copy carrying the same id and
      // second field, with a payload rebuilt from every pair. Events without metadata stay as
      // loaded, and list order never changes.
      ListIterator iterator = events.listIterator();

      while(iterator.hasNext()) {
         o2.b_2 event = (o2.b_2)iterator.next();
         if (!metadataByEvent.containsKey(event.a)) {
            continue;
         }
         h2.h_2 eventBuilder = event.c.c();
         long eventId = event.a;
         for (o2.g_2 entry : (Set<o2.g_2>)metadataByEvent.get(eventId)) {
            eventBuilder.a(entry.a, entry.b);
         }

         h2.i updated = eventBuilder.b();
         iterator.set(new o2.b_2(eventId, event.b, updated));
      }

      return events;
   }

   /**
    * Kind 10 deletes the given event ids and skips the statement for an empty iterable, so no
    * empty IN list is built. Any other kind records each log source's count under the
    * INVALID_PAYLOD reason. Both branches return null.
    */
   @Override
   public Object b() {
      switch (this.kind) {
         case 10: {
            o2.h_2 store = (o2.h_2)((n2.i)this.target).c;
            store.getClass();
            Iterable eventIds = (Iterable)this.argument;
            if (eventIds.iterator().hasNext()) {
               String statement = "DELETE FROM events WHERE _id in " + o2.h_2.k(eventIds);
               store.b().compileStatement(statement).execute();
            }

            return null;
         }
         default: {
            n2.i uploader = (n2.i)this.target;
            uploader.getClass();
            for (Map.Entry entry : (Set<Map.Entry>)((HashMap)this.argument).entrySet()) {
               // Each map value is an Integer count, widened to long before it is recorded.
               long count = ((Integer)entry.getValue()).intValue();
               k2.c_2 reason = k2.c_2.INVALID_PAYLOD;
               String logSource = (String)entry.getKey();
               ((o2.h_2)uploader.i).i(count, reason, logSource);
            }

            return null;
         }
      }
   }

   /**
    * Kind 1 pairs the target string with a value chosen by the argument's t field. The value is
    * the target SDK for 19, the minimum SDK for 20 and the device type for 21. Anything else gives
    * the installer package name passed through FirebaseCommonRegistrar.a, and missing data gives
    * an empty string. Other kinds run the component's factory inside a trace section named by
    * target.
    */
   @Override
   public Object c(I2.e_2 container) {
      switch(this.kind) {
      case 1: {
         Context context = (Context)container.b(Context.class);
         String value;
         switch(((H4.g_2)this.argument).t) {
         case 19: {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            value = applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
            break;
         }
         case 20: {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            // ApplicationInfo.minSdkVersion exists only from API 24, so older devices report an
            // empty string.
            value = applicationInfo != null && Build.VERSION.SDK_INT >= 24 ? String.valueOf(applicationInfo.minSdkVersion) : "";
            break;
         }
         case 21: {
            int sdkInt = Build.VERSION.SDK_INT;
            // The checks run in order and the first match wins: a device reporting both television
            // and watch features yields "tv". Automotive is only checked from API 23, and embedded
            // from API 26.
            if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
               value = "tv";
            } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
               value = "watch";
            } else if (sdkInt >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
               value = "auto";
            } else if (sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
               value = "embedded";
            } else {
               value = "";
            }
            break;
         }
         default: {
            String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            // A null installer package name gives an empty string instead of calling
            // FirebaseCommonRegistrar.a.
            value = installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
            break;
         }
         }

         return new N4.a_2((String)this.target, value);
      }
      default: {
         String sectionName = (String)this.target;
         h4.a_2 component = (h4.a_2)this.argument;

         try {
            // endSection runs in finally, so begin and end stay paired on this thread even if the
            // factory throws.
            Trace.beginSection(sectionName);
            return component.f.c(container);
         } finally {
            Trace.endSection();
         }
      }
      }
   }

   /**
    * Continues consent handling for the SplashFragment in target. It reads a() on
    * consentInformation before and after logging. It navigates at once when the later value is
    * true, or else schedules F0.f_2 with the argument activity on the main looper after 3000 ms.
    */
   @Override
   public void d() {
      SplashFragment fragment = (SplashFragment)this.target;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
      androidx.appcompat.app.AppCompatActivity dialog = (androidx.appcompat.app.AppCompatActivity)this.argument;
      ConsentInformation consent = fragment.consentInformation;
      Boolean canRequest = null;
      Boolean canRequestBefore = consent != null ? Boolean.valueOf(consent.a()) : null;
      ConsentInformation currentConsent = fragment.consentInformation;
      // From here on consentInformation must be non-null, or checkNotNull throws
      // NullPointerException.
      kotlin.jvm.internal.Intrinsics.checkNotNull(currentConsent);
      // obtained is true only when c() holds and the stored consent_status int equals 2; it is
      // used only in the log line.
      boolean obtained = (!currentConsent.c() ? 0 : currentConsent.a.b.getInt("consent_status", 0)) == 2;
      Log.e("abc", "abc-4 " + canRequestBefore + " " + obtained);
      ConsentInformation latestConsent = fragment.consentInformation;
      if (latestConsent != null) {
         canRequest = latestConsent.a();
      }

      // canRequest stays null only if consentInformation became null after the check above, and in
      // that case this line throws.
      kotlin.jvm.internal.Intrinsics.checkNotNull(canRequest);
      if (canRequest) {
         fragment.navigateToNext(false, true);
      } else {
         (new Handler(Looper.getMainLooper())).postDelayed(new F0.f_2(fragment, 3, dialog), 3000L);
      }
   }

   /**
    * Acknowledge callback for BillingClientWrapper: target is the purchase and argument is the
    * wrapper. Result code 0 with a purchaseState other than 4 sets the wrapper's connected flow to
    * true, and a missing purchaseState defaults to 1, so it counts. Any other result leaves the
    * flow as it was; this method never sets it to false.
    */
   public void e(com.android.billingclient.api.BillingResult billingResult) {
      Purchase purchase = (Purchase)this.target;
      BillingClientWrapper wrapper = (BillingClientWrapper)this.argument;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(wrapper, "this$0");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billingResult, "billingResult");
      if (billingResult.b == 0 && purchase.c.optInt("purchaseState", 1) != 4) {
         Boolean acknowledged = Boolean.TRUE;
         wrapper.connected.setValue(acknowledged);
      }

   }

   /**
    * Passes the same input to target, then to argument; if the first call throws, the second is
    * never made.
    */
   @Override
   public void f(G4.b_2 input) {
      ((G4.a_2)this.target).f(input);
      ((G4.a_2)this.argument).f(input);
   }

   /**
    * Both kinds null-check target and argument before handing a Uri to cropper.d.i, so a null in
    * either throws before any call.
    */
   public void g() {
      switch(this.kind) {
      case 12: {
         crop.CropController cropper = (crop.CropController)this.target;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cropper, "this$0");
         crop.ImageEvent cropRequest = (crop.ImageEvent)this.argument;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cropRequest, "$cropRequest");
         // Kind 12 passes the request's uri. Other kinds pass the destination Uri.
         cropper.d.i(((cropping.DualUriRequest)cropRequest).uri);
         return;
      }
      default: {
         crop.CropController cropper = (crop.CropController)this.target;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cropper, "this$0");
         Uri destinationUri = (Uri)this.argument;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(destinationUri, "$destinationUri");
         cropper.d.i(destinationUri);
         return;
      }
      }
   }

   /**
    * Runs as the Completable body: target is the output file and argument is the processed result
    * whose bitmap is written as PNG. The quality value 100 has no effect, because PNG is lossless.
    */
   public void h(CompletableEmitter emitter) {
      File file = (File)this.target;
      processing.ProcessResult croppedBitmapData = (processing.ProcessResult)this.argument;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(croppedBitmapData, "$croppedBitmapData");

      try {
         // Opening truncates or creates the file, and a failure to open or write is reported
         // through emitter.onError. emitter.onComplete() runs even when there is no bitmap, leaving the file empty.
         FileOutputStream stream = new FileOutputStream(file);
         try {
            Bitmap bitmap = croppedBitmapData.a;
            if (bitmap != null) {
               bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }

            emitter.onComplete();
         } catch (Throwable error) {
            try {
               throw error;
            } finally {
               CloseableKt.closeFinally(stream, error);
            }
         }

         // On the normal path the stream is closed after onComplete, and an exception from close
         // still reaches onError.
         CloseableKt.closeFinally(stream, null);
      } catch (Exception error) {
         emitter.onError(error);
      }

   }

   /**
    * Ignores the incoming Void result. cache.c is set to o_2.h(container) under the cache lock
    * before a separate o_2.h(container) result is returned. Anything reading cache.c under that
    * lock sees the new value by the time the chain continues.
    */
   @Override
   public n_2 i(Object result) {
      P4.d_2 cache = (P4.d_2)this.target;
      P4.f_2 container = (P4.f_2)this.argument;
      Void unused = (Void)result;
      synchronized(cache) {
         cache.c = o_2.h(container);
      }

      return o_2.h(container);
   }

   /**
    * Decodes the picture at uri through the content resolver in three passes: bounds, scaled
    * pixels, then EXIF orientation. It delivers the result, rotated by r5.b_2.e, to the Single's
    * observer.
    */
   public void j(a6.a_2 emitter) {
      Context context = (Context)this.target;
      Uri uri = (Uri)this.argument;

      try {
         BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
         int sampleSize = 1;
         boundsOptions.inJustDecodeBounds = true;
         InputStream boundsStream = context.getContentResolver().openInputStream(uri);
         Bitmap bitmap = null;
         BitmapFactory.decodeStream(boundsStream, null, boundsOptions);
         boundsStream.close();
         int width = boundsOptions.outWidth;
         int height = boundsOptions.outHeight;

         // Halve the sample size until both sides would drop below 1024 pixels.
         while(width / 2 >= 1024 && height / 2 >= 1024) {
            width /= 2;
            height /= 2;
            sampleSize *= 2;
         }

         BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
         // sampleSize only ever doubles from 1, so it is always a power of two.
         decodeOptions.inSampleSize = sampleSize;
         InputStream decodeStream = context.getContentResolver().openInputStream(uri);
         Bitmap decoded = BitmapFactory.decodeStream(decodeStream, null, decodeOptions);
         decodeStream.close();
         // A null decode skips EXIF reading and delivers a q5.a_2 holding null through onSuccess
         // rather than an error.
         if (decoded != null) {
            InputStream exifStream = context.getContentResolver().openInputStream(uri);
            int orientation = 0;

            // Orientation stays 0 when the tag is absent, cannot be parsed or cannot be read; only
            // the IOException is printed.
            try {
               boolean exifFlag = l0.g_2.l;
               kotlin.jvm.internal.Intrinsics.checkNotNull(exifStream);
               l0.g_2 exif = new l0.g_2(exifStream);
               l0.c_2 attribute = exif.c("Orientation");
               if (attribute != null) {
                  try {
                     orientation = attribute.e(exif.f);
                  } catch (NumberFormatException error) {
                  }
               }
            } catch (IOException error) {
               error.printStackTrace();
            }
            exifStream.close();

            bitmap = r5.b_2.e(decoded, orientation);
         }

         q5.a_2 decodeResult = new q5.a_2(bitmap);
         // The emitter is an AtomicReference of Disposable. getAndSet to DISPOSED claims delivery,
         // so a dispose or a second call racing with this one cannot deliver twice. The previous
         // disposable is released after the observer returns.
         Object current = emitter.get();
         DisposableHelper disposed = DisposableHelper.DISPOSED;
         if (current != disposed) {
            Disposable previous = (Disposable)emitter.getAndSet(disposed);
            if (previous != disposed) {
               AtomicReference observer = emitter.t;

               // If onSuccess itself throws, the catch below finds the handle already DISPOSED and
               // drops the error without calling onError.
               try {
                  ((SingleObserver)observer.get()).onSuccess(decodeResult);
               } finally {
                  if (previous != null) {
                     previous.dispose();
                  }

               }
            }
         }
      } catch (Exception error) {
         // As onSuccess above: the error is delivered at most once, then the handle is released.
         Disposable previous = (Disposable)emitter.getAndSet(DisposableHelper.DISPOSED);
         if (previous != DisposableHelper.DISPOSED) {
            try {
               ((SingleObserver)emitter.t.get()).onError(error);
            } finally {
               if (previous != null) {
                  previous.dispose();
               }
            }
         }
      }
   }

   @Override
   public Object k(n_2 task) {
      try {
         Date throttledUntil = null;
         switch(this.kind) {
         case 4: {
            P4.h_2 fetchHandler = (P4.h_2)this.target;
            fetchHandler.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            Date now = new Date(currentTimeMillis);
            boolean successful = task.i();
            P4.k_2 metadata = fetchHandler.g;
            if (successful) {
               long lastFetchMillis = metadata.a.getLong("last_fetch_time_in_millis", -1L);
               Date lastFetch = new Date(lastFetchMillis);
               boolean cacheValid;
               // A stored time equal to P4.k_2.e counts as no previous fetch. With a zero-second
               // window, the early P4.g_2 result is returned only while now is still before the
               // stored fetch time.
               if (lastFetch.equals(P4.k_2.e)) {
                  cacheValid = false;
               } else {
                  long time = lastFetch.getTime();
                  long expiry = TimeUnit.SECONDS.toMillis(0L) + time;
                  cacheValid = now.before(new Date(expiry));
               }

               if (cacheValid) {
                  return o_2.h(new P4.g_2(2, null, null));
               }
            }

            // If the backoff end from metadata lies in the future, the fetch fails at once with
            // O4.d_2. For example, 45000 ms remaining is formatted as 00:45 in the message.
            Date backoffEnd = metadata.a().b;
            if (now.before(backoffEnd)) {
               throttledUntil = backoffEnd;
            }

            Executor executor = fetchHandler.c;
            n_2 fetchTask;
            if (throttledUntil != null) {
               long remaining = throttledUntil.getTime() - now.getTime();
               String message = "Fetch is throttled. Please wait before calling fetch again: " + DateUtils.formatElapsedTime(TimeUnit.MILLISECONDS.toSeconds(remaining));
               throttledUntil.getTime();
               fetchTask = o_2.g(new O4.d_2(message));
            } else {
               H4.d_2 installations = (H4.d_2)fetchHandler.a;
               n_2 idTask = installations.d();
               n_2 tokenTask = installations.f();
               // The fetch waits for both installation tasks, then runs I5.a_2 on the handler's
               // executor with the custom headers held in argument.
               n_2 bothTask = o_2.v(idTask, tokenTask);
               HashMap customHeaders = (HashMap)this.argument;
               fetchTask = bothTask.e(executor, new I5.a_2(fetchHandler, idTask, tokenTask, now, customHeaders));
            }

            // Every path, the throttled failure included, continues into a kind 5 task carrying
            // now, so onFetchResult records the same timestamp the checks used.
            return fetchTask.e(executor, new DispatchingTask(fetchHandler, 5, now));
         }
         case 5: {
            this.onFetchResult(task);
            return task;
         }
         default: {
            // Handles one realtime connection attempt, then closes it and reports the outcome.
            P4.n_2 realtimeClient = (P4.n_2)this.target;
            n_2 connectionTask = (n_2)this.argument;
            realtimeClient.getClass();
            HttpURLConnection connection = null;
            Integer responseCodeValue = null;
            Throwable failure;
            // The labeled blocks route failures. An IOException reaches ioFailed, where it is
            // logged and the method still returns normally. Any other Throwable breaks out of
            // failed or failedInner, runs the same cleanup and is then rethrown.
            failed: {
               failedInner: {
                  IOException ioFailure;
                  ioFailed: {
                     try {
                        // A failed connection task is rewrapped as an IOException so that it takes
                        // the logged-retry path.
                        if (!connectionTask.i()) {
                           Exception cause = connectionTask.f();
                           throw new IOException(cause);
                        }

                        realtimeClient.i(true);
                        connection = (HttpURLConnection)connectionTask.g();
                     } catch (IOException error) {
                        ioFailure = error;
                        break ioFailed;
                     } catch (Throwable error) {
                        failure = error;
                        break failed;
                     }

                     int responseCode;
                     try {
                        responseCode = connection.getResponseCode();
                        responseCodeValue = responseCode;
                     } catch (IOException error) {
                        ioFailure = error;
                        break ioFailed;
                     } catch (Throwable error) {
                        failure = error;
                        break failed;
                     }

                     // On status 200, c is set to 8 under the client's lock and o is reset before
                     // k(connection).e() runs on the open connection.
                     if (responseCode == 200) {
                        try {
                           try {
                              if (false) {
                                 throw (IOException)null;
                              }

                              synchronized(realtimeClient) {
                                 realtimeClient.c = 8;
                              }

                              realtimeClient.o.e(0, P4.k_2.f);
                              realtimeClient.k(connection).e();
                           } catch (IOException error) {
                              ioFailure = error;
                              break ioFailed;
                           }
                        } catch (Throwable error) {
                           failure = error;
                           break failedInner;
                        }
                     }

                     // The cleanup order is the same on every path: b(connection), then i(false),
                     // then l with the current time whenever d marks the status as retryable.
                     P4.n_2.b(connection);
                     realtimeClient.i(false);
                     boolean retryable = P4.n_2.d(responseCode);
                     if (retryable) {
                        realtimeClient.n.getClass();
                        long currentTimeMillis = System.currentTimeMillis();
                        realtimeClient.l(new Date(currentTimeMillis));
                     }

                     // Only a non-retryable status other than 200 calls g(), and for 403 the
                     // message comes from the error stream. Every other outcome calls h().
                     if (!retryable && responseCode != 200) {
                        String defaultMessage = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseCodeValue);
                        String message = responseCode == 403 ? P4.n_2.f(connection.getErrorStream()) : defaultMessage;
                        new O4.e_2(message, responseCode, 0);
                        realtimeClient.g();
                        return o_2.h(null);
                     }

                     realtimeClient.h();
                     return o_2.h(null);
                  }

                  try {
                     Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", ioFailure);
                  } catch (Throwable error) {
                     failure = error;
                     break failedInner;
                  }

                  P4.n_2.b(connection);
                  realtimeClient.i(false);
                  int retry;
                  // An IOException raised before any status was read leaves responseCodeValue
                  // null, which counts as retryable: the time is recorded and h() is called.
                  if (responseCodeValue != null && !P4.n_2.d(responseCodeValue)) {
                     retry = 0;
                  } else {
                     retry = 1;
                  }

                  if (retry != 0) {
                     realtimeClient.n.getClass();
                     long currentTimeMillis = System.currentTimeMillis();
                     realtimeClient.l(new Date(currentTimeMillis));
                  }

                  if (retry == 0 && responseCodeValue.intValue() != 200) {
                     String defaultMessage = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseCodeValue);
                     String message = responseCodeValue.intValue() == 403 ? P4.n_2.f(connection.getErrorStream()) : defaultMessage;
                     int statusCode = responseCodeValue;
                     new O4.e_2(message, statusCode, 0);
                     realtimeClient.g();
                     return o_2.h(null);
                  }

                  realtimeClient.h();
                  return o_2.h(null);
               }
            }

            P4.n_2.b(connection);
            realtimeClient.i(false);
            int retry;
            if (responseCodeValue != null && !P4.n_2.d(responseCodeValue)) {
               retry = 0;
            } else {
               retry = 1;
            }

            if (retry != 0) {
               realtimeClient.n.getClass();
               long currentTimeMillis = System.currentTimeMillis();
               realtimeClient.l(new Date(currentTimeMillis));
            }

            if (retry == 0 && responseCodeValue.intValue() != 200) {
               String defaultMessage = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseCodeValue);
               String message = responseCodeValue.intValue() == 403 ? P4.n_2.f(connection.getErrorStream()) : defaultMessage;
               int statusCode = responseCodeValue;
               new O4.e_2(message, statusCode, 0);
               realtimeClient.g();
            } else {
               realtimeClient.h();
            }

            // Non-IO failures are rethrown only after the connection cleanup and status handling
            // above have run.
            throw failure;
         }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /** As the crop's save step (Completable.create): writes the picture, then completes. */
   @Override
   public void subscribe(CompletableEmitter emitter) {
      h(emitter);
   }

   /** As the crop's post step (Completable.subscribe): hands the result on. */
   @Override
   public void run() {
      g();
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
