/*
 * Runs one of many unrelated no-argument actions on target, chosen by kind, such as finishing an
 * activity, building ViewModelOwner values, refreshing dots, checking and registering DataStore
 * files, reading a crop size and resolving FirebaseAnalytics from a scope. Each branch first casts
 * target to the type it needs, so a kind paired with the wrong target fails with
 * ClassCastException. Branches that only act return Unit.
 */
package app.ui2

import android.app.Application
import androidx.lifecycle.SavedStateViewModelFactory as T_2
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator
import org.koin.androidx.viewmodel.ViewModelOwner
import com.google.firebase.analytics.FirebaseAnalytics
import com.lyrebirdstudio.croppylib.cropview.CropView
import com.velnorex.eye.color.changer.lense.photoeditor.SaveViewActivityModelX
import com.velnorex.eye.color.changer.lense.photoeditor.WorkDoneActivityModelX
import com.velnorex.eye.color.changer.lense.photoeditor.eyeeditor.ActivityChooserEyeColor
import com.velnorex.eye.color.changer.lense.photoeditor.eyeeditor.ActivityLocateIris2
import com.velnorex.eye.color.changer.lense.photoeditor.views.CropyActivityModelX
import com.velnorex.eye.color.changer.lense.photoeditor.views.activitiesModelX.PreviewActivityModelX
import com.velnorex.eye.color.changer.lense.photoeditor.views.activitiesModelX.PrivacyPolicyActivityModelX
import com.velnorex.eye.color.changer.lense.photoeditor.views.fragmentModelX.LanguageSettingsFragment
import app.coroutine.F_2
import java.io.File
import kotlin.jvm.internal.Lambda
import v0.g_2
import v0.r_2
import v0.y_2
import v0.z_2

// Zero-argument lambdas merged into one class; [kind] selects the body.
class DelegateInitializer(
    val target: Any?,
    val kind: Int
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val activity = target as CropyActivityModelX
                // Result code 0 equals Activity.RESULT_CANCELED, so the caller sees the crop as
                // cancelled.
                activity.setResult(0)
                activity.finish()
                return Unit
            }

            1 -> {
                val owner = target as PreviewActivityModelX
                return ViewModelOwner.from(owner)
            }

            2 -> {
                val owner = target as PrivacyPolicyActivityModelX
                return ViewModelOwner.from(owner)
            }

            3 -> {
                val owner = target as LanguageSettingsFragment
                // The owner is built from the value W() returns, not from the fragment itself.
                return ViewModelOwner.from(owner.W())
            }

            4 -> {
                val pager = target as BaseDotsIndicator
                pager.refreshDots()
                return Unit
            }

            5 -> {
                val view = target as d0.h_2
                return V4.n_2(view)
            }

            6 -> {
                val b = target as X6.a_2
                b.a.n()
                return Unit
            }

            // Registers the DataStore file so that only one instance uses it
            8 -> {
                val singletonDelegate = target as F_2
                val file = singletonDelegate.t.c() as File
                // The check and the add share one lock on F_2.C, so two callers registering the
                // same path at once cannot both pass the check.
                synchronized(F_2.C) {
                    // Paths are kept as absolutePath, so a relative and an absolute File for the
                    // same location clash. The second registration throws IllegalStateException.
                    check(!F_2.B.contains(file.absolutePath)) {
                        "There are multiple DataStores active for the same file: $file. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                    }
                    F_2.B.add(file.absolutePath)
                }
                return file
            }

            9 -> {
                val factory = target as M5.k_2
                val file = factory.c() as File
                // With "" as the default, a name without a dot gives an empty extension. For
                // example, "settings.preferences_pb" passes, while "settings" or "settings.pb"
                // throws IllegalStateException.
                check(file.name.substringAfterLast(".", "") == "preferences_pb") {
                    "File extension for file: $file does not match required extension for Preferences file: preferences_pb"
                }
                return file
            }

            10 -> {
                val fragment = target as cropfragment.CropFragment

                // The !! throws NullPointerException when r0 is unset. A null crop size skips the
                // call on s0 and still returns Unit.
                val size = (fragment.r0!!.x as CropView).getCropSizeOriginal();
                size?.let {
                    fragment.s0.c(it);
                }
                return Unit
            }

            11 -> {
                val activity = target as SaveViewActivityModelX
                return ViewModelOwner.from(activity)
            }

            12 -> {
                val ads = target as u5.e_2
                // A null x ends in IllegalStateException "No root scope", and a non-null x of
                // another type fails the nullable cast. The FirebaseAnalytics lookup passes null
                // for both of the other arguments.
                val scope = (ads.a().u as I2.e_2).x as i7.b_2? ?: error("No root scope")
                return scope.a(null, null, FirebaseAnalytics::class)
            }

            13 -> {
                val activity = target as WorkDoneActivityModelX
                return ViewModelOwner.from(activity)
            }

            14 -> {
                val entry = target as g_2
                // A missing context, or one that is not an Application, gives null here, and
                // SavedStateViewModelFactory accepts a null application.
                val application = entry.t?.applicationContext as? Application
                return T_2(
                    application,
                    entry,
                    entry.b()
                )
            }

            15 -> {
                val entry = target as y_2
                return z_2(entry.a, entry.u_3)
            }

            16 -> {
                val uriPattern = target as String
                return r_2(
                    uriPattern,
                    null,
                    null
                )
            }

            18 -> {
                val activity = target as ActivityChooserEyeColor
                return ViewModelOwner.from(activity)
            }

            19 -> {
                val activity = target as ActivityLocateIris2
                return ViewModelOwner.from(activity)
            }
        }
        // Kinds without a branch, such as 7 and 17, end here and return target unchanged.
        return target
    }
}
