/*
 * Responds to ViewPager page changes. On selection, kinds 0 and 1 do nothing beyond kind 0's cast.
 * Any other kind logs the selected index and, on index 0 or 6, may show a swipe hint once. The
 * "ecscrollhelp" flag in the "neprefs" preferences defaults to true, so only the first qualifying
 * selection shows the toast, and that selection clears the flag. The scroll callbacks and the
 * private change handlers have empty bodies.
 */
package app.ui2

import android.content.Context
import app.ui.ShowToastRunnable
import androidx.viewpager.widget.ViewPager
import logging.Logger
import com.velnorex.eye.color.changer.lense.photoeditor.eyeeditor.ActivityChooserEyeColor
import com.velnorex.eye.color.changer.lense.photoeditor.views.ToturialActivity
import com.velnorex.eye.color.changer.lense.photoeditor.R

// Page listener shared by several screens; [kind] selects the behaviour.
class ListenerAdapter(
    val target: Any?,
    val kind: Int
) : ViewPager.OnPageChangeListener {
    private fun onFilterChanged(ix: Int) {
    }

    private fun onContrastChanged(ix: Int, progress: Float) {
    }

    private fun onBrightnessChanged(ix: Int, progress: Float) {
    }

    private fun onRotationChanged(ix: Int) {
    }

    private fun onTiltChanged(ix: Int) {
    }

    private fun onZoomChanged(ix: Int) {
    }

    override fun onPageSelected(index: Int) {
        when (kind) {
            0 -> {
                val tutorialActivity = target as ToturialActivity
            }

            1 -> {
            }

            else -> {
                // The event name goes through h and the page index through d as text, so selecting
                // page 3 passes "3".
                val FirebaseAnalyticsManager = Logger.root

                FirebaseAnalyticsManager.h("LensCateClickPosition")
                FirebaseAnalyticsManager.d("$index")
                when (index) {
                    // Show the swipe hint once, on the first and seventh category
                    0, 6 -> {
                        // Only these two indexes cast target, so a wrong target type throws only
                        // when page 0 or 6 is selected.
                        val activity = target as ActivityChooserEyeColor
                        val tutorrialshared = activity.getSharedPreferences(
                            "neprefs",
                            Context.MODE_PRIVATE
                        )
                        if (tutorrialshared.getBoolean("ecscrollhelp", true)) {
                            val tutoeditor = tutorrialshared.edit()
                            tutoeditor.putBoolean("ecscrollhelp", false)
                            // commit writes the flag before returning. Selecting page 0 and then
                            // page 6 therefore finds false the second time and shows no hint.
                            tutoeditor.commit()

                            // runOnUiThread runs the toast at once when already on the main thread
                            // and otherwise posts it there.
                            activity.runOnUiThread(
                                ShowToastRunnable(
                                    2,
                                    activity,
                                    activity.getString(R.string.hint_swipe_categories)
                                )
                            )
                        }
                    }

                    else -> {
                    }
                }
            }
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        when (kind) {
            0 -> {
            }

            1 -> {
            }

            else -> {}
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        when (kind) {
            0 -> {
            }

            1 -> {
            }

            else -> {}
        }
    }
}
