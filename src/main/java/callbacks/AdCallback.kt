package callbacks

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.velnorex.eye.color.changer.lense.photoeditor.R
import com.velnorex.eye.color.changer.lense.photoeditor.views.CropyActivityModelX
import com.velnorex.eye.color.changer.lense.photoeditor.views.activitiesModelX.ShareActivity
import com.velnorex.eye.color.changer.lense.photoeditor.views.fragmentModelX.HomeFragment
import tutorialbinding.TutorialBinding

/**
 * The end of a native ad load for a screen, by kind: the ad's container shows when an ad came and
 * hides when none did. 1 crop, 2 tutorial, 4 share, 5 Home, 7 eye editor, 8 eye marking.
 */
class AdCallback(private val owner: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(ad: Any?) {
        // The owner must match the kind, or the cast throws ClassCastException. Kinds 7, 8 and any
        // other need an Activity whose layout has adNativeFrame.
        val container: View? = when (kind) {
            1 -> (owner as CropyActivityModelX).binding?.adContainer
            2 -> (owner as TutorialBinding).adContainer
            4 -> (owner as ShareActivity).binding?.w
            5 -> (owner as HomeFragment).binding?.cardView
            else -> (owner as Activity).findViewById<FrameLayout>(R.id.adNativeFrame)
        }
        // A null container, such as a binding already cleared, leaves nothing to change.
        container?.visibility = if (ad != null) View.VISIBLE else View.GONE
    }
}
