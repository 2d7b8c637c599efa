/*
 * The last eye-marking screen. It reads the photo path plus both iris centres and edges from step
 * 2, and on resume launches LidRectCalculator once all five values are present. Done packs six
 * points per eye into a ParcelablePath for ActivityEditorEyeColor, all as fractions of the whole
 * photo. The centres and edges arrive already as photo fractions, so only the four lid points are
 * converted through each eye's crop rect.
 */
package com.velnorex.eye.color.changer.lense.photoeditor.eyeeditor

import android.content.Intent
import android.graphics.PointF
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import app.display.DensityUtils
import app.elrobex.LidRectCalculator
import app.elrobex.ParcelablePath
import app.media.BitmapLoader
import com.velnorex.eye.color.changer.lense.photoeditor.R
import geometry.PointSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Step 3 of marking the eyes: the lids of each eye (left and right corners, top and bottom) on a crop
 * around the iris found in step 2. Done hands all the points to the eye editor (extra iin_eyepts).
 */
class ActivityLocateLids3 : LocateStepActivity(10, 15) {
    @JvmField var leftLidView: ImageViewLocateLid? = null
    @JvmField var rightLidView: ImageViewLocateLid? = null
    /**
     * Crop rects in photo pixels; Done waits until both have been set.
     */
    @JvmField var leftEyeRect: Rect? = null
    @JvmField var rightEyeRect: Rect? = null
    var imagePath: String? = null
    /**
     * Each eye's iris centre and edge, already given as fractions of the whole photo.
     */
    private var leftCentre: PointF? = null
    private var rightCentre: PointF? = null
    private var leftEdge: PointF? = null
    private var rightEdge: PointF? = null

    override fun getLayoutId(): Int = R.layout.activity_locate_lids

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        leftLidView = findViewById(R.id.left_lid_view)
        rightLidView = findViewById(R.id.right_lid_view)
        imagePath = intent.getStringExtra("iin_imfile")
        leftCentre = intent.getParcelableExtra("iin_leyept")
        rightCentre = intent.getParcelableExtra("iin_reyept")
        leftEdge = intent.getParcelableExtra(ActivityLocateIris2.EXTRA_LEFT_EDGE)
        rightEdge = intent.getParcelableExtra(ActivityLocateIris2.EXTRA_RIGHT_EDGE)
    }

    override fun onResume() {
        super.onResume()
        val screen = DensityUtils.screenSize(this)
        val path = imagePath ?: return
        val a = leftCentre ?: return
        val b = rightCentre ?: return
        val c = leftEdge ?: return
        val d = rightEdge ?: return
        // Each resume launches a new calculation on the main thread with the current screen size.
        CoroutineScope(Dispatchers.Main).launch(
            block = LidRectCalculator(screen.x, screen.y, path, a, b, c, d, this, null) as suspend CoroutineScope.() -> Unit
        )
    }

    /** Opens the eye editor with the six points of each eye (iris centre and edge, lid left, right, top, bottom). */
    fun ButtonDoneOnClick(view: View?) {
        val leftRect = leftEyeRect ?: return
        val rightRect = rightEyeRect ?: return
        val left = leftLidView ?: return
        val right = rightLidView ?: return
        val size = BitmapLoader.getImageSize(imagePath)
        // An unreadable photo gives a size of zero or less, which would make the lid fractions
        // infinite or NaN.
        if (size.x <= 0 || size.y <= 0) {
            return
        }
        val path = ParcelablePath()
        // The four intent points are not checked again here, so a missing extra throws at this
        // line.
        fill(path.leftPoints, leftCentre!!, leftEdge!!, left, leftRect, size.x, size.y)
        fill(path.rightPoints, rightCentre!!, rightEdge!!, right, rightRect, size.x, size.y)
        val intent = Intent(this, ActivityEditorEyeColor::class.java)
        intent.putExtra("iin_imfile", imagePath)
        intent.putExtra("iin_eyepts", path)
        startActivity(intent)
    }

    private fun fill(eye: PointSet, centre: PointF, edge: PointF, lids: ImageViewLocateLid, crop: Rect, width: Int, height: Int) {
        // corner1 and corner2 take the centre and edge unchanged. For example, pointTop (0.5, 0.2)
        // in a crop with top 300 and height 100 on a 1000-pixel-high photo gives y = (300 + 20) /
        // 1000 = 0.32.
        eye.corner1.set(centre)
        eye.corner2.set(edge)
        eye.corner3.set(ActivityLocateIris2.toImageFraction(lids.pointLeft, crop, width, height))
        eye.corner4.set(ActivityLocateIris2.toImageFraction(lids.pointRight, crop, width, height))
        eye.corner5.set(ActivityLocateIris2.toImageFraction(lids.pointTop, crop, width, height))
        eye.corner6.set(ActivityLocateIris2.toImageFraction(lids.pointBottom, crop, width, height))
    }
}
