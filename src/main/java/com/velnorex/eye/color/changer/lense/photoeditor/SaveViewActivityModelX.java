/*
 * Activity that shows the save-view layout and, when it is created, asks for write-storage
 * permission on API 23 and later. The request either goes straight to the system or through an
 * explanatory dialog whose two buttons are DialogActionListener objects. The system's answer comes
 * back in onRequestPermissionsResult, which shows a toast on a grant and closes the activity on a
 * denial.
 */
package com.velnorex.eye.color.changer.lense.photoeditor;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import callbacks.DialogActionListener;

import app.ui2.DelegateInitializer;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import permissions.PermissionHelper;

import app.listeners.ProviderThunk;

public final class SaveViewActivityModelX extends AppCompatActivity implements View.OnClickListener {
    /**
     * The same code is passed to requestPermissions and checked in onRequestPermissionsResult, so
     * the two must stay equal for results to be recognised.
     */
    public final int permissionRequestCode = 123;

    public SaveViewActivityModelX() {
        DelegateInitializer factory = new DelegateInitializer(this, 11);
        LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProviderThunk(this, 10, factory));
    }

    @Override // android.app.Activity
    public final void onBackPressed() {
        finish();
    }

    @Override // android.app.Activity
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_view);
        // Any exception from the permission request is caught here, so the layout stays on screen
        // even if the request fails.
        try {
            requestStoragePermission();
        } catch (Exception e) {
        }
    }

    @Override // android.app.Activity
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        int expectedCode = this.permissionRequestCode;
        if (requestCode == expectedCode) {
            // A grant counts only when the first result equals 0
            // (PackageManager.PERMISSION_GRANTED). An empty array, which Android returns when the
            // request is interrupted, is treated as a denial.
            if (grantResults.length > 0 && grantResults[0] == 0) {
                Toast.makeText(this, "Permission Granted", 0).show();
            } else {
                finish();
                Toast.makeText(this, getString(R.string.permission_desc), 0).show();
            }
        } else {
            // Results for other request codes go to the superclass, which lets fragments receive
            // their own results.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public final void requestStoragePermission() {
        // Below API 23 permissions are granted at install, so no request is made. From API 23 the
        // request goes ahead only when PermissionHelper reports a non-zero, meaning not granted,
        // result.
        if (Build.VERSION.SDK_INT >= 23 && (PermissionHelper.checkWritePermission(this) != 0)) {
            // When PermissionHelper says a rationale applies, the system request is issued at
            // once. Otherwise a dialog explains the need, and the next step is left to the
            // DialogActionListener attached to each button.
            if (PermissionHelper.shouldShowRationale(this)) {
                String[] strArr = {"android.permission.WRITE_EXTERNAL_STORAGE"};
                requestPermissions(strArr, this.permissionRequestCode);
                return;
            }
            DialogActionListener okListener = new DialogActionListener(this, 0);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("You need to allow access to Save  Image ");
            builder.setPositiveButton("OK", okListener);
            builder.setNegativeButton("Cancel", new DialogActionListener(this, 1));
            AlertDialog create = builder.create();
            create.show();
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
    }
}
