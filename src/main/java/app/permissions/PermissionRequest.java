/*
 * check runs the action at once when every permission is already granted; otherwise it adds a
 * headless PermissionFragment, whose onCreate launches the system request and whose result
 * callback removes the fragment, then runs the action or shows the denial dialog. The fragment
 * reaches this object only through its request field, so all request state lives here rather than
 * in fragment arguments.
 */
package app.permissions;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.velnorex.eye.color.changer.lense.photoeditor.R;

import java.util.Map;

import app.listeners.ImageCaptureAction;

/**
 * Asks for permissions, then runs the action (listener, also called callback) once all are granted.
 * When one is refused, a dialog (titleText, deniedMessage, else message) offers the app's settings.
 */
public final class PermissionRequest {
    public final Context context;
    public ImageCaptureAction listener;
    public ImageCaptureAction callback;
    public CharSequence titleText;
    public CharSequence message;
    public String deniedMessage;
    public String[] permissions = new String[0];

    public PermissionRequest(Context context) {
        this.context = context;
    }

    public void show() {
        check();
    }

    public void check() {
        if (allGranted()) {
            // An empty permissions array counts as all granted, so the action runs without asking.
            runAction();
        } else if (context instanceof FragmentActivity) {
            PermissionFragment fragment = new PermissionFragment();
            fragment.request = this;
            ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                    .add(fragment, "permission_request").commitAllowingStateLoss();
        }
    }

    boolean allGranted() {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    void runAction() {
        // listener wins when both are set; when neither is set, nothing runs.
        ImageCaptureAction action = listener != null ? listener : callback;
        if (action != null) {
            action.run();
        }
    }

    void showDenied() {
        // Falls back to message when deniedMessage is null; the settings button opens this app's
        // details page, built from its package name.
        CharSequence text = deniedMessage != null ? deniedMessage : message;
        new AlertDialog.Builder(context)
                .setTitle(titleText)
                .setMessage(text)
                .setPositiveButton(R.string.go_to_settings, (dialog, which) -> context.startActivity(
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", context.getPackageName(), null))))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /** Asks the system for the permissions on behalf of a request, then leaves. */
    public static final class PermissionFragment extends Fragment {
        PermissionRequest request;
        private ActivityResultLauncher<String[]> launcher;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Registering in onCreate places registration before the fragment starts, which the
            // activity result API requires.
            launcher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);
            // When the system rebuilds this fragment, for instance after the activity is
            // recreated, request is null, so the fragment removes itself without asking.
            if (request == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            launcher.launch(request.permissions);
        }

        private void onResult(Map<String, Boolean> results) {
            // The request is read before removal; the results map is ignored and allGranted checks
            // each permission again.
            PermissionRequest finished = request;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (finished == null) {
                return;
            }
            if (finished.allGranted()) {
                finished.runAction();
            } else {
                finished.showDenied();
            }
        }
    }
}
