/*
 * The second of three eye-marking screens. onCreate reads the photo path and both eye points from
 * the intent. onResume, once all three are present, launches IrisRectCalculator on the main
 * dispatcher with the screen size. Done needs both crop rects, both iris views and a readable
 * photo size. It then converts each view's iris centre and edge from crop fractions into
 * whole-photo fractions and starts ActivityLocateLids3 with them.
 */
package com.velnorex.eye.color.changer.lense.photoeditor.eyeeditor

import android.content.Intent
import android.graphics.PointF
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import app.display.DensityUtils
import app.elrobex.IrisRectCalculator
import app.elrobex.IrisStepClickHandler
import app.listeners.ProviderThunk
import app.media.BitmapLoader
import app.ui2.DelegateInitializer
import app.util.WidgetUtils
import app.viewmodel.DependencyScope
import com.velnorex.eye.color.changer.lense.photoeditor.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Step 2 of marking the eyes: the iris of each eye, its centre and a point on its edge, each on a crop
 * of the photo around the eye marked in step 1 (extras iin_leyept, iin_reyept).
 */
class ActivityLocateIris2 : LocateStepActivity(9, 14) {
    /**
     * Looked up from the layout in onCreate; Done does nothing while either view is null.
     */
    @JvmField var leftIrisView: ImageViewLocateIris? = null
    @JvmField var rightIrisView: ImageViewLocateIris? = null
    /** Where the crops lie in the photo, in pixels. */
    @JvmField var leftEyeRect: Rect? = null
    @JvmField var rightEyeRect: Rect? = null
    var imagePath: String? = null
    private var leftEyePoint: PointF? = null
    private var rightEyePoint: PointF? = null

    /**
     * Created on first access without any locking, so it should only be read from the main thread.
     */
    val viewState: DependencyScope by lazy(
        LazyThreadSafetyMode.NONE,
        ProviderThunk(this, 13, DelegateInitializer(this, 19)) as () -> DependencyScope
    )

    companion object {
        const val ZERO = 0
        // Extras under which step 3 reads the iris edge points; the iris centres travel under the
        // eye-point keys iin_leyept and iin_reyept.
        const val EXTRA_LEFT_EDGE = "iin_ledgept"
        const val EXTRA_RIGHT_EDGE = "iin_redgept"

        @JvmStatic
        fun callBackPressedSuper(activity: ActivityLocateIris2) {
            activity.goBack()
        }

        /** A point given as a fraction of a crop, as a fraction of the whole photo. */
        fun toImageFraction(point: PointF, crop: Rect, imageWidth: Int, imageHeight: Int): PointF =
            PointF((crop.left + point.x * crop.width()) / imageWidth, (crop.top + point.y * crop.height()) / imageHeight)
    }

    override fun getLayoutId(): Int = R.layout.activity_locate_iris

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        leftIrisView = findViewById(R.id.left_iris_view)
        rightIrisView = findViewById(R.id.right_iris_view)
        imagePath = intent.getStringExtra("iin_imfile")
        leftEyePoint = intent.getParcelableExtra("iin_leyept")
        rightEyePoint = intent.getParcelableExtra("iin_reyept")
    }

    override fun onResume() {
        super.onResume()
        val screen = DensityUtils.screenSize(this)
        // Without the path or either eye point there is no crop to work out, so nothing is
        // launched.
        val path = imagePath ?: return
        val left = leftEyePoint ?: return
        val right = rightEyePoint ?: return
        // Each resume starts a new scope on the main dispatcher with the current screen size.
        CoroutineScope(Dispatchers.Main).launch(
            block = IrisRectCalculator(screen.x, screen.y, path, left, right, this, null) as suspend CoroutineScope.() -> Unit
        )
    }

    /** On to step 3 with each iris's centre and edge, as fractions of the photo. */
    fun ButtonDoneOnClick(view: View?) {
        // The rects stay null until something assigns them, so Done is ignored until then.
        val leftRect = leftEyeRect ?: return
        val rightRect = rightEyeRect ?: return
        val left = leftIrisView ?: return
        val right = rightIrisView ?: return
        val size = BitmapLoader.getImageSize(imagePath)
        // An unreadable photo gives a size of zero or less, which would make every fraction
        // infinite or NaN, so Done stops here.
        if (size.x <= 0 || size.y <= 0) {
            return
        }
        val intent = Intent(this, ActivityLocateLids3::class.java)
        intent.putExtra("iin_imfile", imagePath)
        // For example, a crop with left 200 and width 400, a point at x 0.5 and a 1000-pixel-wide
        // photo give (200 + 200) / 1000 = 0.4.
        intent.putExtra("iin_leyept", toImageFraction(left.irisCenter, leftRect, size.x, size.y))
        intent.putExtra("iin_reyept", toImageFraction(right.irisCenter, rightRect, size.x, size.y))
        intent.putExtra(EXTRA_LEFT_EDGE, toImageFraction(left.irisEdge, leftRect, size.x, size.y))
        intent.putExtra(EXTRA_RIGHT_EDGE, toImageFraction(right.irisEdge, rightRect, size.x, size.y))
        startActivity(intent)
    }

    override fun onBackPressed() {
        // A non-null stepBPInt routes back through a dialog handled by IrisStepClickHandler kind 1
        // instead of leaving at once.
        if (viewState.stepState.stepBPInt != null) {
            WidgetUtils.showLoadingDialog(this, IrisStepClickHandler(this, 1))
        } else {
            goBack()
        }
    }

    /**
     * This is the only path to super.onBackPressed, which the override above bypasses when the
     * dialog is shown.
     */
    private fun goBack() {
        super.onBackPressed()
    }
}
