/*
 * Hosts the eye-colour editor on top of EyeEditorBaseActivity, whose settings, bitmaps and
 * startLoadTask it drives. onCreate requests an interstitial, shows a native ad, maps the stored
 * blend and sharpness onto two 0–100 sliders, wires the buttons and registers a receiver for
 * "finish_activity". The colour button opens ActivityChooserEyeColor with request 301.
 * onActivityResult then writes the chosen set and index into the left and/or right selection
 * according to the edit mode. Back opens a confirmation dialog. Leaving goes through
 * callSuperOnBackPressed, which skips that dialog. onDestroy unregisters the receiver registered
 * in onCreate.
 */
package com.velnorex.eye.color.changer.lense.photoeditor.eyeeditor

import callbacks.InterstitialCallback as InterstitialLoadListener
import logging.Logger as Analytics
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.SeekBar
import com.velnorex.eye.color.changer.lense.photoeditor.R
import com.velnorex.eye.color.changer.lense.photoeditor.monetizationutils.MonetizationManager
import app.elrobex.EyeEditorClickListener as EditorOnClick
import app.elrobex.EyeEditorBaseActivity as EyeBaseActivity
import app.elrobex.EyeEditorCallback as ExitActions
import app.elrobex.EditModeDialogListener as ExitButtonListener
import app.elrobex.EditModeRadioListener as ModeChangeListener
import app.elrobex.AppConstants as PrefsNames
import app.elrobex.EyeColorSeekBarListener as SeekBarListener
import app.listeners.DismissKeyListener as KeyBlockListener
import callbacks.AdCallback as NativeAdLoadListener
import receivers.FinishReceiver

class ActivityEditorEyeColor : EyeBaseActivity() {


    @JvmField var modeDialog: Dialog? = null

    @JvmField var secondSliderProgress = 0

    @JvmField var firstSliderProgress = 0

    @JvmField var pendingData: Any? = null

    val finishReceiver : FinishReceiver = FinishReceiver(this, 12)

    companion object {
        const val initialZero = 0

        @JvmStatic
        fun captureViewBitmap(view: View): Bitmap {
            // The view must already be laid out, because a width or height of 0 makes createBitmap
            // throw IllegalArgumentException.
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            view.draw(canvas)
            return bitmap
        }

        /** Leaves the editor, past the exit question that onBackPressed asks. */
        @JvmStatic
        fun callSuperOnBackPressed(activity: ActivityEditorEyeColor) {
            activity.leave()
        }
    }

    /**
     * super is only reachable from inside the class, so this helper lets the companion's static
     * function skip the overridden onBackPressed.
     */
    private fun leave() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.logger.tag("Eye_Editor_Activity")
        Analytics.logger.log("Shown")
        Analytics.logger.tag("Save_Interstitial")
        Analytics.logger.log("Requested")

        MonetizationManager.ourInstance.loadInterstitialAd(
            activity =this,
            admobInterstitialID = this.getString(R.string.adMob_eyes_selection_fullScreen_interstitial),
            facebookInterstitialID = "",
            sortOrder = 2,
            mInterstitialObject = InterstitialLoadListener(this, 2)
        )


        MonetizationManager.ourInstance.showNativeAd(
            activity = this,
            admobNativeID = getString(R.string.native_eyes_editor_admob),
            facebookNativeID = "",
            frameLayout = findViewById(R.id.adNativeFrame),
            admobNativeLayout = R.layout.fragment_native_admob_banner,
            templateType = R.layout.native_banner_container_stub,
            isFacebookOn = true,
            sortOrder = 0,
            mNativeAdObject = NativeAdLoadListener(this, 7)
        )


        val cameraButton = findViewById<ImageView>(R.id.imageview_camera)
        cameraButton.setOnClickListener(
            EditorOnClick(this, 1)
        )

        val slider1 = findViewById<SeekBar>(R.id.sliderColor)
        slider1.max = 100
        // Blend 0.0–1.0 maps straight to progress 0–100. For example, 0.5 gives 50.
        firstSliderProgress = ((settings.blend - 0.0f) / 1.0f * 100.0f).toInt()
        slider1.progress = firstSliderProgress
        slider1.setOnSeekBarChangeListener(
            SeekBarListener(this, 0)
        )
        val slider2 = findViewById<SeekBar>(R.id.sliderSharpness)
        slider2.max = 100
        // Sharpness is offset by 0.7. So 1.0 gives 30, 1.7 gives 100, and values below 0.7 give a
        // negative progress that SeekBar clamps to 0.
        secondSliderProgress =
            ((settings.sharpness - 0.7f) / 1.0f * 100.0f).toInt()
        slider2.progress = secondSliderProgress
        slider2.setOnSeekBarChangeListener(
            SeekBarListener(this, 1)
        )
        // The blend panel starts hidden, and ButtonSlidersOnClick toggles it.
        setBlendPanelVisible(false)
        findViewById<View>(R.id.imageview_save).setOnClickListener(
            EditorOnClick(
                this, 2
            )
        )

        // RECEIVER_NOT_EXPORTED exists only from API 33 and limits delivery to broadcasts from
        // this app. Older versions use the two-argument call.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(finishReceiver, IntentFilter("finish_activity"), Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(finishReceiver, IntentFilter("finish_activity"))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_editor_ec
    }

    fun ButtonSlidersOnClick(v: View?) {
        Analytics.logger.tag("Blend_Button")
        Analytics.logger.log("Clicked")
        // The toggle is driven by the panel's current visibility, not by a stored flag.
        if (findViewById<View>(R.id.linearlayout_spitbottom).visibility == View.VISIBLE) {
            setBlendPanelVisible(false)
        } else {
            setBlendPanelVisible(true)
        }
    }

    fun ButtonBackgroundOnClick(v: View?) {
        // Copies every extra of the intent that started this editor, so the next editor receives
        // the same inputs.
        startActivity(Intent(this, ActivityEditorBackground::class.java).putExtras(intent))
    }

    fun ButtonCheeksOnClick(v: View?) {
        startActivity(Intent(this, ActivityEditorCheekPaint::class.java).putExtras(intent))
    }

    fun ButtonColorOnClick(v: View?) {
        Analytics.logger.tag("Color_Button")
        Analytics.logger.log("Clicked")
        val startIntent = Intent(this, ActivityChooserEyeColor::class.java)
        // 301 is the request code that onActivityResult matches.
        startActivityForResult(startIntent, 301)
    }

    fun ButtonModeOnClick(v: View) {
        Analytics.logger.tag("Mode_Button")
        Analytics.logger.log("Clicked")
        try {
            // The mode is captured before the dialog opens and handed to the radio listener so it
            // can compare against it.
            val oldMode = settings.mode
            val inflater = layoutInflater
            val view = inflater.inflate(R.layout.dialog_eyeedit_mode, null)
            modeDialog = Dialog(this)
            modeDialog!!.setContentView(view)

            val radiogroup = view.findViewById<RadioGroup>(R.id.radiogroup_mode)
            val closeButton = view.findViewById<FrameLayout>(R.id.linearlayout_close)
            // Inside this block, settings means these SharedPreferences and shadows the activity's
            // settings object. The dialog's initial radio comes from "ColorEditMode" here, not
            // from settings.mode.
            val settings = getSharedPreferences("neprefs", MODE_PRIVATE)
            // Loading currently used mode
            when (settings.getInt("ColorEditMode", 0)) {
                0 -> {
                    radiogroup.check(R.id.radiobutton_mode_both)
                }
                1 -> {
                    radiogroup.check(R.id.radiobutton_mode_left)
                }
                2 -> {
                    radiogroup.check(R.id.radiobutton_mode_right)
                }
            }
            closeButton.setOnClickListener(
                EditorOnClick(
                    this, 0
                )
            )

            modeDialog!!.setCanceledOnTouchOutside(false)
            radiogroup.setOnCheckedChangeListener(
                ModeChangeListener(
                    this, settings, oldMode
                )
            )

            modeDialog!!.setOnKeyListener(KeyBlockListener(3))
            modeDialog!!.show()
            val displaymetrics = resources.displayMetrics
            val activityWidth = displaymetrics.widthPixels
            val activityHeight = displaymetrics.heightPixels
            val params = modeDialog!!.window!!.attributes
            params.width = (activityWidth * 0.7).toInt()
            params.height = (activityHeight * 0.5).toInt()
            modeDialog!!.setCanceledOnTouchOutside(true)
            modeDialog!!.window!!.attributes = params
            modeDialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            modeDialog!!.window!!.setGravity(Gravity.CENTER)
            modeDialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        } catch (ex: Exception) {
        }
    }

    /**
     * Restores blend 0.5 and sharpness 1.0, which the same formulas as onCreate turn into progress
     * 50 and 30. startLoadTask then re-renders with the reset values.
     */
    fun ButtonResetSlidersOnClick(view: View?) {
        settings.blend = 0.5f
        settings.sharpness = 1.0f
        val slider1 = findViewById<View>(R.id.sliderColor) as SeekBar
        slider1.progress = ((settings.blend - 0.0f) / 1.0f * 100.0f).toInt()
        val slider2 = findViewById<View>(R.id.sliderSharpness) as SeekBar
        slider2.progress = ((settings.sharpness - 0.7f) / 1.0f * 100.0f).toInt()
        startLoadTask()
    }

    fun setBlendPanelVisible(visible: Boolean) {
        val vis: Int = if (visible) View.VISIBLE else View.GONE
        findViewById<View>(R.id.linearlayout_spitbottom).visibility = vis
    }

    /**
     * Only a successful 301 result with data is used. Missing extras fall back to set 1 and index
     * 8.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if ((requestCode == 301) && (resultCode == RESULT_OK) && (data != null)) {
            var redraw = false
            val newEye = data.getIntExtra("eyeset", 1)
            var newIndex = data.getIntExtra("eyeid", 8)
            // Mode 0 applies to both eyes, 1 to the left eye, 2 to the right eye
            if ((settings.mode == 0) || (settings.mode == 1)) {
                val leftSel = settings.leftSelection
                // An unchanged pick is a no-op, so the cached bitmap is kept.
                if ((leftSel[0] != newEye) || (leftSel[1] != newIndex)) {
                    leftCheekBitmap = null
                    redraw = true
                    leftSel[0] = newEye
                    leftSel[1] = newIndex
                    Log.d("TAG", "onActivityResultCalled:111 $newEye")
                    Log.d("TAG", "onActivityResultCalled:1111 $newIndex")
                }
            }
            if ((settings.mode == 0) || (settings.mode == 2)) {
                val rightSel = settings.rightSelection
                if ((rightSel[0] != newEye) || (rightSel[1] != newIndex)) {
                    rightCheekBitmap = null
                    redraw = true
                    rightSel[0] = newEye
                    rightSel[1] = newIndex
                    Log.d("TAG", "onActivityResultCalled:2222 $newEye")
                    Log.d("TAG", "onActivityResultCalled:2222 $newIndex")
                }
            }
            if (redraw) {
                Log.d("TAG", "onActivityResultCalled:3333 $newEye")
                Log.d("TAG", "onActivityResultCalled:3333 $newIndex")
                PrefsNames.logLevel
            }
        }
    }

    /**
     * Every press asks first. Leaving happens only through the dialog's button listeners.
     */
    override fun onBackPressed() {
        val exitActions = ExitActions(this, 2)
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.editor_exittitle))
            .setMessage(getString(R.string.editor_exitmessage))
            .setPositiveButton(getString(R.string.editor_exityes), ExitButtonListener(exitActions, 0))
            .setNegativeButton(getString(R.string.editor_exitno), ExitButtonListener(exitActions, 1))
            .show()
    }

    override fun onDestroy() {
        // Pairs with the registration in onCreate. Unregistering a receiver that was never
        // registered throws IllegalArgumentException.
        unregisterReceiver(finishReceiver)
        super.onDestroy()
    }

}
