/*
 * Handles clicks for several screens with a single listener class, where clickHandlerType picks
 * which cast and action onClick performs on instance. Depending on the type, it saves a language
 * choice and closes or navigates, acts on a text field, starts a camera capture, or moves an
 * eye-editing screen forward. The caller must pair each type with the matching instance class,
 * because a mismatch fails with ClassCastException when the view is clicked. The clicked view
 * itself is never read.
 */
package app.clicks

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.os.Build
import android.provider.MediaStore
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import S3.d_2
import S3.j_2
import S3.w_2
import app.elrobex.IrisStepClickHandler as NextStepAction
import app.clicks.PlaceholderViewHolder as CameraTileHolder
import app.permissions.PermissionRequest
import app.storage.LanguageItem
import app.storage.PreferenceStore
import app.util.WidgetUtils
import com.google.android.material.datepicker.k_2
import com.velnorex.eye.color.changer.lense.photoeditor.R
import com.velnorex.eye.color.changer.lense.photoeditor.WorkDoneActivityModelX
import com.velnorex.eye.color.changer.lense.photoeditor.eyeeditor.ActivityLocateEyes
import com.velnorex.eye.color.changer.lense.photoeditor.eyeeditor.ActivityLocateIris2
import com.velnorex.eye.color.changer.lense.photoeditor.eyeeditor.ActivityLocateLids3
import com.velnorex.eye.color.changer.lense.photoeditor.monetizationutils.MonetizationManager
import com.velnorex.eye.color.changer.lense.photoeditor.views.activitiesModelX.ImagePickerActivity
import com.velnorex.eye.color.changer.lense.photoeditor.views.activitiesModelX.LanguageActivity
import com.velnorex.eye.color.changer.lense.photoeditor.views.fragmentModelX.LanguageSettingsFragment

// Click listener shared by several screens; clickHandlerType selects the action for instance
class ViewClickHandler(val instance: Any, val clickHandlerType: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Values 1 to 9 and 0 have their own branches, and any other value, including negatives,
        // falls to else and treats instance as ActivityLocateLids3.
        when (clickHandlerType){
            1-> (instance as LanguageActivity).apply {
                // LanguageDisplayed is written before the adHolder check, so it is set even when
                // no language is held.
                PreferenceStore.getInstance(this).putBoolean("LanguageDisplayed", true)
                // If adHolder is null, the stored language is left unchanged, but the activity
                // still finishes with RESULT_OK.
                adHolder?.let {
                    PreferenceStore.getInstance(this).remove("isThemeEnable")
                    PreferenceStore.getInstance(this)?.putString("selectedLanguage", it.languageCode)
                    PreferenceStore.getInstance(this)?.putString("selectedLanguageName", it.languageName)
                    PreferenceStore.getInstance(this).putString("selectedLanguage", it.languageCode)
                }
                // The result Intent carries no extras, so the caller has to read the chosen
                // language from PreferenceStore.
                setResult(Activity.RESULT_OK, Intent())
                finish()
            }
            2-> (instance as LanguageSettingsFragment).apply {
                // Don't let the click through if no language is selected
                adapter?.languages?.let { languages ->
                    if (languages.filter { (it as LanguageItem).selected }.isEmpty()) {
                        Toast.makeText(requireActivity(), getString(R.string.select_language_error), Toast.LENGTH_SHORT).show()
                        // This return leaves onClick entirely, so nothing is stored and no
                        // navigation happens.
                        return
                    }
                }
                PreferenceStore.getInstance(requireActivity()).putBoolean("LanguageDisplayed", true)
                adController?.let {
                    PreferenceStore.getInstance(requireActivity()).remove("isThemeEnable")

                    PreferenceStore.getInstance(requireActivity())?.putString("selectedLanguage", it.languageCode)
                    PreferenceStore.getInstance(requireActivity())?.putString("selectedLanguageName", it.languageName)
                    PreferenceStore.getInstance(requireActivity()).putString("selectedLanguage", it.languageCode)
                }

                (activity as AppCompatActivity?)?.let {
                    // Navigation runs only when activity is an AppCompatActivity. A null activity
                    // skips it, and by then the preferences are already saved.
                    WidgetUtils.navigateIfNotCurrent(it, R.id.apphelpFragment)
                }
            }
            3-> (instance as d_2).apply {
                val editText = i
                // When i is null, nothing happens. q() is called only after the text has been
                // cleared.
                if (editText != null) {
                    editText.text?.clear()
                    q()
                }
            }
            4-> (instance as j_2).u()
            5-> (instance as w_2).apply {
                val textField = f
                if (textField != null) {
                    // Keep the cursor position across the change
                    val cursorLocation = textField.selectionEnd
                    // Toggle between hidden and visible text
                    val current = f
                    // Only a PasswordTransformationMethod counts as hidden. Null or any other
                    // transformation is replaced with the password one, so the text becomes
                    // hidden.
                    if (current != null && current.transformationMethod is PasswordTransformationMethod) {
                        f.transformationMethod = null
                    } else {
                        f.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    // selectionEnd is -1 when the field has no selection, and then nothing is
                    // restored. For example, a cursor at index 5 is put back at index 5 after
                    // toggling.
                    if (cursorLocation >= 0) f.setSelection(cursorLocation)
                    q()
                }
            }
            6-> (instance as k_2).i0()
            0->
                ((instance as CameraTileHolder).view.context as ImagePickerActivity).apply {
                    // On API 23 and above, the click only starts a permission check with the
                    // activity's clickHandler as listener. Launching the camera is left to that
                    // listener.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                        val permissionRequest = PermissionRequest(this)
                        permissionRequest.listener = clickHandler
                        permissionRequest.titleText = permissionRequest.context.getText(R.string.permission)
                        permissionRequest.deniedMessage = "Please allow these permission from settings for camera"
                        permissionRequest.permissions = arrayOf(Manifest.permission.CAMERA)
                        permissionRequest.check()
                    } else {
                        // Below API 23, a MediaStore image row is inserted first so the camera
                        // writes into a URI known in advance. That URI is kept in cameraImageUri
                        // for reading after the result comes back.
                        val values = ContentValues().apply {
                            put(MediaStore.Images.Media.TITLE, "New Picture")
                            put(MediaStore.Images.Media.DESCRIPTION, "From the Camera")
                        }

                        // insert can return null, and in that case the capture intent is sent with
                        // a null EXTRA_OUTPUT.
                        cameraImageUri = this.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri)
                        // Request code 3 is the value the activity's result handling must match
                        // for this capture.
                        this.startActivityForResult(intent, 3)
                    }
                }
            7 -> (instance as WorkDoneActivityModelX).onBackPressed()
            // null is passed where the button callback would normally receive a view.
            8 -> (instance as ActivityLocateEyes).ButtonDoneOnClick(null)
            9 -> (instance as ActivityLocateIris2).apply {
                // If a step-3 interstitial is already loaded, a loading dialog is shown with
                // NextStepAction type 3. Otherwise showInterstitialAd gets the same field, which
                // is null on this branch, with type 4.
                if (MonetizationManager.ourInstance.mStep3InterstitialAdmob != null) {
                    WidgetUtils.showLoadingDialog(this, NextStepAction(this, 3))
                } else {
                    MonetizationManager.ourInstance.showInterstitialAd(this, MonetizationManager.ourInstance.mStep3InterstitialAdmob, NextStepAction(this, 4))
                }
            }
            else -> (instance as ActivityLocateLids3).ButtonDoneOnClick(null)
        }
    }
}
