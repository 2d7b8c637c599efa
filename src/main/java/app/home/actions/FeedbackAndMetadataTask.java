/*
 * A single Runnable holds four untyped slots plus a kind selector, and run casts the slots to
 * whatever each branch needs. Kind 0 reads a rating bar: a high rating opens the app's store page,
 * a lower one opens an email draft, and both mark the app as already rated. Kind 1 looks up a
 * backend by name, passes the event through it into a guarded step, and reports success or the
 * error to a callback. Any other kind writes the user id to a per-session file, then applies key
 * additions and removals.
 */
package app.home.actions;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.velnorex.eye.color.changer.lense.photoeditor.views.fragmentModelX.HomeFragment;
import com.velnorex.eye.color.changer.lense.photoeditor.R;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.logging.Logger;

import o.f1_2;

import org.json.JSONObject;

import app.storage.PreferenceStore;

public final class FeedbackAndMetadataTask implements Runnable {
    /**
     * Chooses the branch in run. The meaning of the four slots below depends on kind, so
     * constructor arguments must be given in the order that branch casts them. For kind 0 that
     * order is rating bar, activity, fragment, text view.
     */
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;

    public FeedbackAndMetadataTask(Object dependencies, Object customs, Object appInfo, Object osInfo, int i) {
        this.kind = i;
        this.primary = dependencies;
        this.secondary = customs;
        this.tertiary = appInfo;
        this.quaternary = osInfo;
    }

    @Override
    public final void run() {
        // kind 0: rating dialog result, kind 1: transport event scheduling, otherwise: user metadata persistence
        switch (this.kind) {
            case 0:
                RatingBar ratePreview = (RatingBar) this.primary;
                androidx.appcompat.app.AppCompatActivity rateDialog = (androidx.appcompat.app.AppCompatActivity) this.secondary;
                HomeFragment fragment = (HomeFragment) this.tertiary;
                View view = (TextView) this.quaternary;
                // The rating is truncated to an int. So 3.5 stars becomes 3 and goes to the email
                // branch, while 4.0 and above open the store page.
                int rating = (int) ratePreview.getRating();
                if (rating >= 4) {
                    try {
                        // The listing URL ends with the package name taken from the view's
                        // context.
                        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + view.getContext().getPackageName());
                        rateDialog.startActivity(new Intent("android.intent.action.VIEW", uri));
                        // The rated flag is saved and mirrored on the fragment. ListenerHolder
                        // then finishes the activity on back instead of showing the rating dialog
                        // again.
                        PreferenceStore.getInstance(fragment.p()).putBoolean("IsAlreadyRated", true);
                        fragment.alreadyRated = true;
                        rateDialog.finish();
                        return;
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        return;
                    }
                } else {
                    // When the activity is already finishing, a low rating does nothing.
                    if (!rateDialog.isFinishing()) {
                        try {
                            // Unlike the high-rating path, the flag is saved before the intent
                            // starts. It therefore persists even when no email app can take the
                            // intent.
                            PreferenceStore.getInstance(fragment.p()).putBoolean("IsAlreadyRated", true);
                            fragment.alreadyRated = true;
                            Intent intent = new Intent("android.intent.action.SENDTO");
                            // SENDTO with mailto: data restricts handlers to email apps. The
                            // recipient comes from the feedback_email string resource.
                            intent.setData(Uri.parse("mailto:"));
                            String string = rateDialog.getString(R.string.feedback_email);
                            intent.putExtra("android.intent.extra.EMAIL", new String[]{string});
                            intent.putExtra("android.intent.extra.SUBJECT", "Eye Color Changer Feedback");
                            intent.putExtra("android.intent.extra.TEXT", "");
                            rateDialog.startActivity(intent);
                            // The fragment's dialog is dismissed only if one exists, before the
                            // activity finishes.
                            Dialog dialog2 = fragment.dialog;
                            if (dialog2 != null) {
                                dialog2.dismiss();
                            }
                            rateDialog.finish();
                            return;
                        } catch (Exception exception2) {
                            Log.e("TAG", "showExitRateDialogException: " + exception2.getMessage());
                            return;
                        }
                    }
                    return;
                }
            case 1:
                m2.a_2 scheduler = (m2.a_2) this.primary;
                h2.j_2 query = (h2.j_2) this.secondary;
                // Field a of the query is the name used both for the backend lookup and in the
                // warning text.
                String backendName = query.a;
                e2.f_2 callbackWrapper = (e2.f_2) this.tertiary;
                h2.i event = (h2.i) this.quaternary;
                Logger LOGGER = m2.a_2.f;
                try {
                    // A null result means nothing is registered under that name. That leads to the
                    // warning and an IllegalArgumentException passed to the callback.
                    i2.f_2 backend = scheduler.c.a(backendName);
                    if (backend != null) {
                        // The event is replaced by the backend's result, so the guarded step
                        // receives the transformed event, not the original one.
                        event = ((f2.c_2) backend).a(event);
                        p2.c_2 guard = scheduler.e;
                        // Bundles scheduler, query and the transformed event, with selector 2, and
                        // runs the bundle through the guard's j.
                        P4.l_2 criticalSection = new P4.l_2(scheduler, query, event, 2);
                        ((o2.h_2) guard).j(criticalSection);
                        // Success is reported as b(null). The failure paths pass the exception
                        // instead.
                        callbackWrapper.b(null);
                        return;
                    }
                    String str = String.format("Transport backend '%s' is not registered", backendName);
                    LOGGER.warning(str);
                    callbackWrapper.b(new IllegalArgumentException(str));
                    return;
                } catch (Exception e) {
                    LOGGER.warning("Error scheduling event " + e.getMessage());
                    callbackWrapper.b(e);
                    return;
                }
            default:
                f1_2 holder = (f1_2) this.primary;
                String sessionId = (String) this.secondary;
                Map keysToAdd = (Map) this.tertiary;
                List keysToRemove = (List) this.quaternary;
                // The user id is read from the holder's AtomicMarkableReference. When it is null
                // no file is written, but the key changes below still apply.
                String userId = (String) ((AtomicMarkableReference) holder.z).getReference();
                p4.g_2 userMetadata = (p4.g_2) holder.t;
                if (userId != null) {
                    String id = (String) ((AtomicMarkableReference) holder.z).getReference();
                    // The target file is resolved per session under the name user-data.
                    File file = userMetadata.a.c(sessionId, "user-data");
                    BufferedWriter writer = null;
                    try {
                        try {
                            JSONObject metadataJson = new p4.f_2();
                            metadataJson.put("userId", id);
                            String serializedString = metadataJson.toString();
                            // If serialization throws before this line, writer is still null, and
                            // that null is what the close calls in the catch blocks receive.
                            writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), p4.g_2.b));
                            writer.write(serializedString);
                            writer.flush();
                            n4.g_2.b(writer, "Failed to close user metadata file.");
                        } catch (Exception e) {
                            // Serialization and write errors are logged and swallowed. Any other
                            // Throwable is rethrown after the close call in the outer handler.
                            Log.w("FirebaseCrashlytics", "Error serializing user metadata.", e);
                            n4.g_2.b(writer, "Failed to close user metadata file.");
                        }
                    } catch (Throwable th) {
                        n4.g_2.b(writer, "Failed to close user metadata file.");
                        throw th;
                    }
                }
                // An empty map or list skips its call, so a run with no key changes only touches
                // the user-data file. Additions go to g with false, removals to h, both for the
                // same session.
                if (!keysToAdd.isEmpty()) {
                    userMetadata.g(sessionId, keysToAdd, false);
                }
                if (!keysToRemove.isEmpty()) {
                    userMetadata.h(sessionId, keysToRemove);
                    return;
                }
                return;
        }
    }
}
