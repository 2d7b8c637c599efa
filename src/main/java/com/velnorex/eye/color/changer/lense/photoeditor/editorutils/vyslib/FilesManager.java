/*
 * Writes the eye editor's finished bitmap into shared storage as a quality-95 JPEG and returns
 * where it went. From API 29 on, it first inserts a MediaStore row, which yields the content URI,
 * and then streams the JPEG into that row. Below API 29 it writes a file in the public directory
 * named by dir and asks the media scanner to index it, returning a file URI. Any IOException on
 * either path ends in null.
 */
package com.velnorex.eye.color.changer.lense.photoeditor.editorutils.vyslib;

import android.app.Activity;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import app.elrobex.EyeEditorBaseActivity;

public final class FilesManager {
    private FilesManager() {
    }

    /**
     * Saves the editor's result as a JPEG named {@code name} in the shared folder {@code dir}: through
     * MediaStore from API 29 on, else as a file that the media scanner is told of. Returns its URI,
     * or null when there is nothing to save or the write fails.
     */
    public static Uri saveImageToStorage(Activity activity, String name, String mime, String dir) {
        // The cast requires the caller to be an EyeEditorBaseActivity; any other activity throws
        // ClassCastException here.
        Bitmap bitmap = ((EyeEditorBaseActivity) activity).resultBitmap;
        if (bitmap == null) {
            return null;
        }
        // For example, "eye_1" becomes "eye_1.jpg", while "eye_1.jpg" is kept as it is.
        String fileName = name.endsWith(".jpg") ? name : name + ".jpg";
        try {
            if (Build.VERSION.SDK_INT >= 29) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                values.put(MediaStore.MediaColumns.MIME_TYPE, mime);
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, dir);
                Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                // A null insert means no row was created, so there is nothing to stream into.
                if (uri == null) {
                    return null;
                }
                try (OutputStream out = activity.getContentResolver().openOutputStream(uri)) {
                    // try-with-resources closes the stream on every exit, including this early
                    // return.
                    if (out == null || !bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out)) {
                        return null;
                    }
                }
                return uri;
            }
            File folder = Environment.getExternalStoragePublicDirectory(dir);
            // The write goes ahead only if the folder already exists or mkdirs manages to create
            // it.
            if (!folder.isDirectory() && !folder.mkdirs()) {
                return null;
            }
            File file = new File(folder, fileName);
            try (OutputStream out = new FileOutputStream(file)) {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out)) {
                    return null;
                }
            }
            // The scan runs asynchronously with no callback, so the returned URI can come back
            // before the gallery has indexed the file.
            MediaScannerConnection.scanFile(activity, new String[]{file.getAbsolutePath()}, new String[]{mime}, null);
            return Uri.fromFile(file);
        } catch (IOException e) {
            return null;
        }
    }
}
