/*
 * Runs the first locating step: the image named by the "iin_imfile" extra is loaded into an
 * ImageViewLocateEyes, where the two eye positions are placed. Each onResume launches a
 * main-thread coroutine that loads the image at the current screen size. Done, reached from the
 * toolbar's action view or the menu item, checks that both positions exist and orders them by x.
 * It rejects marks 10 or fewer scaled pixels apart, then starts ActivityLocateIris2 with the path
 * and both points. A "finish_activity" receiver lives from onCreate to onDestroy, and onDestroy
 * also recycles the displayed bitmap.
 */
package com.velnorex.eye.color.changer.lense.photoeditor.eyeeditor

import logging.Logger as Analytics
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.PointF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.velnorex.eye.color.changer.lense.photoeditor.R
import com.velnorex.eye.color.changer.lense.photoeditor.monetizationutils.MonetizationManager
import com.velnorex.eye.color.changer.lense.photoeditor.views.ToturialActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.display.DensityUtils
import app.elrobex.BaseActivity as EyeLocateBaseActivity
import app.elrobex.LocateEyesBitmapContinuation as LocateEyesCoroutine
import app.elrobex.AppConstants as PrefsNames
import app.clicks.ViewClickHandler as ToolbarActionListener
import callbacks.AdCallback as NativeAdLoadListener
import receivers.FinishReceiver
import app.ui.ShowToastRunnable as ToastRunnable

class ActivityLocateEyes : EyeLocateBaseActivity() {


    /**
     * Read from the launching intent. A missing extra leaves it null, and the non-null assertion
     * in onResume then throws.
     */
    var imagePath: String? = null

    var imageViewlocateEyes: ImageViewLocateEyes? = null

    val finishReceiver: FinishReceiver = FinishReceiver(this, 13)

    companion object {
        const val initialZero = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.logger.tag("Step_1_")
        Analytics.logger.log("Shown")


        MonetizationManager.ourInstance.showNativeAd(
            activity = this,
            admobNativeID = getString(R.string.admob_share_native),
            facebookNativeID = "",
            frameLayout = findViewById(R.id.adNativeFrame),
            admobNativeLayout = R.layout.fragment_native_admob_banner,
            templateType = R.layout.native_banner_container_stub,
            isFacebookOn = true,
            sortOrder = 0,
            mNativeAdObject = NativeAdLoadListener(this, 8)
        )

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.inflateMenu(R.menu.menu_locate_eyes)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        imageViewlocateEyes = findViewById(R.id.locateeye_imageview)
        val intent = intent
        imagePath = intent.getStringExtra("iin_imfile")

        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(finishReceiver, IntentFilter("finish_activity"),
                Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(finishReceiver, IntentFilter("finish_activity"))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_locate_eyes
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_locate_eyes, menu)
        val actionViews = menu.findItem(R.id.action_done)
        // Because the done item uses an action view, taps on it reach this listener rather than
        // onOptionsItemSelected.
        actionViews.actionView!!.setOnClickListener(ToolbarActionListener(this, 8))
        super.onCreateOptionsMenu(menu)
        return true
    }

    override fun onResume() {
        super.onResume()
        val screenDimension = DensityUtils.screenSize(this)
        // Starts a fresh load on every resume, including returns from later steps, using the
        // screen size measured at that moment.
        CoroutineScope(Dispatchers.Main).launch(block = LocateEyesCoroutine(screenDimension.x, screenDimension.y, imagePath!!, this, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home ->                 // app icon in action bar clicked; go home
                finish()
            R.id.onscreenhelp -> startActivity(Intent(this, ToturialActivity::class.java))
            R.id.action_done -> {
                Analytics.logger.tag("Step_1_Done")
                Analytics.logger.log("Clicked")
                ButtonDoneOnClick(null)
            }
        }
        return true
    }

    fun ButtonDoneOnClick(view: View?) {
        // Both marks must be placed, otherwise Done returns without leaving.
        var leftPos = imageViewlocateEyes?.leftEyePos
        var rightPos = imageViewlocateEyes?.rightEyePos
        if ((leftPos == null) || (rightPos == null)) {
            PrefsNames.logLevel
            return
        }
        var tmp: PointF?
        if (leftPos.x > rightPos.x) {
            tmp = leftPos
            leftPos = rightPos
            rightPos = tmp
        }
        val scrWidth = imageViewlocateEyes!!.imageWidth
        val scrHeight = imageViewlocateEyes!!.imageHeight
        // The distance check is skipped while the image size is still 0. It uses the view's own
        // positions, which is fine because swapping does not change a distance.
        if ((scrWidth > 0) && (scrHeight > 0)) {
            val leftTmp = ImageViewLocateEyes.scalePoint(imageViewlocateEyes!!.leftEyePos, imageViewlocateEyes!!.imageWidth,
                imageViewlocateEyes!!.imageHeight)
            val rightTmp = ImageViewLocateEyes.scalePoint(imageViewlocateEyes!!.rightEyePos, imageViewlocateEyes!!.imageWidth,
                imageViewlocateEyes!!.imageHeight)
            val dx = (leftTmp.x - rightTmp.x)
            val dy = (leftTmp.y - rightTmp.y)
            val dist = Math.sqrt((dx * dx + dy * dy).toDouble())
            // For example, dx 6 and dy 8 give exactly 10 and are rejected, whereas dx 6 and dy 9
            // pass.
            if (dist <= 10) {
                // 10 pixel error
                PrefsNames.logLevel
                val message: CharSequence = getString(R.string.locate_error_notenough)
                runOnUiThread(ToastRunnable(2, this, message))
                return
            }
        }


             // Only logs. The next step starts whether or not that interstitial exists.
             if (MonetizationManager.ourInstance.mStep3InterstitialAdmob != null) {
                 Analytics.logger.tag("Step3_Interstitial")
                 Analytics.logger.log("Shown")
             }
             val i: Intent = Intent(this, ActivityLocateIris2::class.java)
             i.putExtra("iin_imfile", imagePath)
             // PointF is Parcelable, so the points travel as extras. These are the possibly
             // swapped, unscaled view positions.
             i.putExtra("iin_leyept", leftPos)
             i.putExtra("iin_reyept", rightPos)
        startActivity(i)
    }



    override fun onDestroy() {
        // release memory of image
        try {
            unregisterReceiver(finishReceiver)
            // Any exception here, including a drawable that is not a BitmapDrawable, is swallowed
            // so super.onDestroy still runs. The view is cleared before recycle so it no longer
            // draws the bitmap.
            val drawable = imageViewlocateEyes!!.drawable as BitmapDrawable
            if (imageViewlocateEyes != null) {
                val bitmap = drawable.bitmap
                imageViewlocateEyes!!.setImageDrawable(null)
                imageViewlocateEyes!!.setImageBitmap(null)
                bitmap?.recycle()
            }
        } catch (ex: Exception) {
        }
        super.onDestroy()
    }
}
