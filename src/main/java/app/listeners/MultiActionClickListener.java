/*
 * Click listener whose kind picks one of four actions, using three untyped fields that onClick
 * casts differently per kind. Kind 0 takes a button, a host activity and a callback. It either
 * opens this app's system settings page, when the button shows the go-to-settings text, or
 * requests media read permissions through PermissionRequest, passing the callback wrapped in an
 * ImageCaptureAction. Kind 1 deletes a file and closes its AlertDialog. Kind 2 opens
 * PreviewActivityModelX for the tapped image through WorkDoneActivityModelX's launcher. Every
 * other kind records that the app was rated and opens its store page.
 */
package app.listeners;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ComponentContainer;
import app.callback.ActivityHolder;
import app.dialogs.DialogHolder;
import app.permissions.PermissionRequest;
import app.storage.PreferenceStore;
import app.ui.PhotoPickerAdapter;
import app.holders.AllImageViewHolder;

import com.google.android.gms.internal.play_billing.B_2;
import com.velnorex.eye.color.changer.lense.photoeditor.R;
import com.velnorex.eye.color.changer.lense.photoeditor.WorkDoneActivityModelX;
import com.velnorex.eye.color.changer.lense.photoeditor.views.activitiesModelX.PreviewActivityModelX;
import com.velnorex.eye.color.changer.lense.photoeditor.views.fragmentModelX.HomeFragment;

import java.io.File;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * The meaning of each of the three objects depends on kind. They must match the casts in
     * onClick, or the click throws ClassCastException.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * Kind 0 constructor: the button whose text picks the branch, the activity to act on, and the
     * callback handed to the permission request.
     */
    public MultiActionClickListener(TextView primary, FragmentActivity secondary, Function1 onGranted) {
        this.kind = 0;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = (Lambda) onGranted;
    }

    /**
     * Kind 3 constructor. Its argument order differs from the order of the fields.
     */
    public MultiActionClickListener(HomeFragment tertiary, TextView primary, FragmentActivity secondary) {
        this.kind = 3;
        this.tertiary = tertiary;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * General constructor, used for kinds 1 and 2. Each object must have the type that onClick's
     * branch for this kind casts it to.
     */
    public MultiActionClickListener(Object primary, Object secondary, Object tertiary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public void onClick(View view) {
        int kind = this.kind;
        Object primaryValue = this.primary;
        Object secondaryValue = this.secondary;
        Object tertiaryValue = this.tertiary;
        switch (kind) {
            case 0:
                TextView textView = (TextView) primaryValue;
                FragmentActivity hostActivity = (FragmentActivity) secondaryValue;
                Lambda onGranted = (Lambda) tertiaryValue;
                // The branch is chosen by comparing the button's current text with the
                // go-to-settings string, so changing the button's label changes what a click does.
                if (Intrinsics.areEqual(textView.getText(), hostActivity.getString(R.string.go_to_settings))) {
                    try {
                        Dialog dialog2 = DialogHolder.currentDialog;
                        if (dialog2 != null) {
                            dialog2.dismiss();
                        }
                        Intent intent = new Intent();
                        // Opens this package's details page in system settings, where its
                        // permissions can be changed by hand. The data Uri has the form
                        // package:<package name>.
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.setData(Uri.fromParts("package", hostActivity.getPackageName(), null));
                        hostActivity.startActivity(intent);
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                } else {
                    try {
                        Dialog dialog3 = DialogHolder.currentDialog;
                        if (dialog3 != null) {
                            dialog3.dismiss();
                        }
                        // On API 33 and later, storage reading is split into per-media
                        // permissions, so images and video are requested there. Older versions get
                        // the read/write external storage pair.
                        if (Build.VERSION.SDK_INT >= 33) {
                            PermissionRequest permissionRequest = new PermissionRequest(hostActivity);
                            permissionRequest.callback = new ImageCaptureAction(0, (Function1) onGranted);
                            permissionRequest.message = permissionRequest.context.getText(R.string.string_rational_permission);
                            permissionRequest.permissions = new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};
                            permissionRequest.show();
                        } else {
                            PermissionRequest permissionRequest2 = new PermissionRequest(hostActivity);
                            permissionRequest2.callback = new ImageCaptureAction(1, (Function1) onGranted);
                            permissionRequest2.message = permissionRequest2.context.getText(R.string.string_rational_permission);
                            permissionRequest2.permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
                            permissionRequest2.show();
                        }
                    } catch (Exception ignored) {
                    }
                    // Runs even when the request above threw, because the catch swallows the
                    // error. The dialog is dismissed only while the activity is still alive.
                    if (DialogHolder.currentDialog != null && !hostActivity.isFinishing()) {
                        Dialog dialog4 = DialogHolder.currentDialog;
                        if (dialog4 != null) {
                            dialog4.dismiss();
                        }
                    }
                    return;
                }
            case 1:
                int defaultCode = PreviewActivityModelX.DEFAULT_CODE;
                File file = (File) primaryValue;
                // These checks throw if the file or the activity is null, before anything is
                // deleted.
                Intrinsics.checkNotNullParameter(file, "$file");
                Activity activity = (PreviewActivityModelX) tertiaryValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The result of delete is ignored, so the dialog closes even when the file could
                // not be removed.
                file.delete();
                Dialog dialog = (AlertDialog) secondaryValue;
                // Nothing is dismissed when there is no dialog or when the activity is finishing.
                if (dialog == null || activity.isFinishing()) {
                    return;
                }
                dialog.dismiss();
                return;
            case 2:
                PhotoPickerAdapter photoPickerAdapter = (PhotoPickerAdapter) primaryValue;
                Intrinsics.checkNotNullParameter(photoPickerAdapter, "this$0");
                AllImageViewHolder photoViewHolder = (AllImageViewHolder) tertiaryValue;
                Intrinsics.checkNotNull(view);
                B_2.g(view);
                // String.valueOf turns a null path into the text "null", so a File is built even
                // without a path.
                File file2 = new File(String.valueOf((String) secondaryValue));
                // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the holder is
                // being rebound, and that value is stored as is.
                int position = photoViewHolder.getAdapterPosition();
                // The adapter's items field is cast to an ActivityHolder whose activity must be
                // the WorkDoneActivityModelX that hosts the list.
                ActivityHolder activityHolder = (ActivityHolder) photoPickerAdapter.items;
                WorkDoneActivityModelX workDoneActivityModelX = (WorkDoneActivityModelX) activityHolder.activity;
                workDoneActivityModelX.selectedPosition = position;
                ComponentContainer componentContainer = workDoneActivityModelX.binding;
                if (componentContainer != null) {
                    Context context = ((ConstraintLayout) componentContainer.root).getContext();
                    Intent intent2 = new Intent(context, PreviewActivityModelX.class);
                    // The preview screen receives the file's absolute path under the extra key
                    // mCurrentUri.
                    intent2.putExtra("mCurrentUri", file2.getAbsolutePath());
                    workDoneActivityModelX.launcher.launch(intent2);
                    return;
                }
                // Reached when the activity's binding was never assigned. Kotlin's
                // uninitialized-property error is thrown, so the throw null after it is never
                // reached.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                TextView textView2 = (TextView) primaryValue;
                HomeFragment homeFragment = (HomeFragment) tertiaryValue;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                FragmentActivity ratingActivity = (FragmentActivity) secondaryValue;
                // The rated flag is saved before the store is opened, so it stays set even if the
                // store page cannot be shown.
                PreferenceStore.getInstance(homeFragment.p()).putBoolean("IsAlreadyRated", true);
                homeFragment.alreadyRated = true;
                try {
                    // The store details page is addressed by this app's package name, read from
                    // the TextView's context.
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + textView2.getContext().getPackageName());
                    Intent intent3 = new Intent("android.intent.action.VIEW", uri);
                    ratingActivity.isFinishing();
                    ratingActivity.startActivity(intent3);
                    Dialog dialog5 = homeFragment.dialog;
                    if (dialog5 != null) {
                        dialog5.dismiss();
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
