/*
 * Shows one saved picture, decoded from the path in the intent, with back and delete buttons.
 * Delete opens a custom dialog whose yes button is a MultiActionClickListener and whose no button
 * is a ClickHandler. The screen learns the outcome only when the dialog is dismissed, by checking
 * whether the file still exists.
 */
package com.velnorex.eye.color.changer.lense.photoeditor.views.activitiesModelX

import android.app.AlertDialog
import android.graphics.BitmapFactory
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import app.listeners.MultiActionClickListener
import app.listeners.ProviderThunk
import app.ui.ClickHandler
import app.ui2.DelegateInitializer
import app.viewmodel.DependencyScope
import com.velnorex.eye.color.changer.lense.photoeditor.R
import java.io.File

/**
 * One saved picture of My Work (extra mCurrentUri: its path), with delete: once the picture is
 * deleted the screen goes back with RESULT_OK, so My Work refreshes.
 */
class PreviewActivityModelX : AppCompatActivity() {
    /**
     * Created on first access without any locking, so it should only be read from the main thread.
     */
    val viewModel: DependencyScope by lazy(
        LazyThreadSafetyMode.NONE,
        ProviderThunk(this, 0, DelegateInitializer(this, 1)) as () -> DependencyScope
    )

    companion object {
        @JvmField
        var DEFAULT_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_preview)
        // A missing extra still gives a File, so the screen opens. decodeFile returns null for an
        // unreadable path, which leaves the image view empty.
        val file = File(intent.getStringExtra("mCurrentUri") ?: "")
        findViewById<ImageView>(R.id.preview_image).setImageBitmap(BitmapFactory.decodeFile(file.absolutePath))
        findViewById<android.view.View>(R.id.preview_back).setOnClickListener { finish() }
        findViewById<android.view.View>(R.id.preview_delete).setOnClickListener { confirmDelete(file) }
    }

    private fun confirmDelete(file: File) {
        val view = layoutInflater.inflate(R.layout.dialog_delete, null)
        val dialog = AlertDialog.Builder(this).setView(view).create()
        view.findViewById<android.view.View>(R.id.delete_yes).setOnClickListener(MultiActionClickListener(file, dialog, this, 1))
        view.findViewById<android.view.View>(R.id.delete_no).setOnClickListener(ClickHandler(dialog, 5, this))
        // Every way of dismissing runs this check. While the file still exists the screen stays
        // open, and only a deleted file sets RESULT_OK for My Work.
        dialog.setOnDismissListener {
            if (!file.exists()) {
                setResult(RESULT_OK)
                finish()
            }
        }
        dialog.show()
    }
}
