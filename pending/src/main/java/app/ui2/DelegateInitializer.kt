package app.ui2

import A6.l_2
import android.app.Application
import androidx.lifecycle.P_2
import androidx.lifecycle.T_2
import androidx.lifecycle.a0_2
import androidx.navigation.fragment.NavHostFragment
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
import v0.h_2
import v0.r_2
import v0.y_2
import v0.z_2

// Zero-argument lambdas merged into one class; [kind] selects the body.
class DelegateInitializer(
    val target: Any?,
    val kind: Int
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        // Each kind casts target to one fixed type, so a target that does not match its kind
        // throws ClassCastException.
        when (kind) {
            0 -> {
                val activity = target as CropyActivityModelX
                // Result code 0 is Activity.RESULT_CANCELED, so the caller sees this as a cancel.
                activity.setResult(0)
                activity.finish()
                return Unit
            }

            1 -> {
                val owner = target as PreviewActivityModelX
                return T6.a_2(owner.viewModelStore)
            }

            2 -> {
                val owner = target as PrivacyPolicyActivityModelX
                return T6.a_2(owner.viewModelStore)
            }

            3 -> {
                val owner = target as LanguageSettingsFragment
                return T6.a_2(owner.W().viewModelStore)
            }

            4 -> {
                val pager = target as P5.d_2
                pager.post(P5.a_2(pager, 3))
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

            7 -> {
                return P_2.f(target as a0_2)
            }

            // Registers the DataStore file so that only one instance uses it
            8 -> {
                val singletonDelegate = target as F_2
                val file = singletonDelegate.t.c() as File
                // Holding the lock on F_2.C makes the check and the add one atomic step. Without
                // it, two threads could both pass the check for the same path.
                synchronized(F_2.C) {
                    // Paths are compared by absolutePath. A second registration for the same path
                    // throws IllegalStateException until that path leaves F_2.B.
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
                // A file whose name does not give "preferences_pb" here throws
                // IllegalStateException and is never returned.
                check(l_2.E(file.name, "") == "preferences_pb") {
                    "File extension for file: $file does not match required extension for Preferences file: preferences_pb"
                }
                return file
            }

            10 -> {
                val fragment = target as p5.g_2

                // The !! throws if r0 is null. A null crop size is skipped, so s0 gets nothing.
                val size = (fragment.r0!!.x as CropView).getCropSizeOriginal();
                size?.let {
                    fragment.s0.c(it);
                }
                return Unit
            }

            11 -> {
                val activity = target as SaveViewActivityModelX
                return T6.a_2(activity.viewModelStore)
            }

            12 -> {
                val ads = target as u5.e_2
                // A missing scope fails with "No root scope" instead of a later
                // NullPointerException.
                val scope = (ads.a().u as I2.e_2).x as i7.b_2? ?: error("No root scope")
                return scope.a(null, null, FirebaseAnalytics::class)
            }

            13 -> {
                val activity = target as WorkDoneActivityModelX
                return T6.a_2(activity.viewModelStore)
            }

            14 -> {
                val entry = target as g_2
                // A null context, or one that is not an Application, passes a null application to
                // T_2.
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

            17 -> {
                val self = target as NavHostFragment
                val context = self.context
                    ?: throw(IllegalStateException("NavController cannot be created before the fragment is attached"))
                val c = y_2(context)
                // c.r is removed from the previous owner before it is added to self, so it is not
                // left observing the old lifecycle.
                if (self != c.n) {
                    c.n?.h()?.removeObserver(c.r)
                    c.n = self
                    self.i0.a(c.r)
                }
                val viewModelStore = self.viewModelStore
                if (c.o != com.bumptech.glide.d_2.i(viewModelStore)) {
                    // The ViewModelStore may change only while c.g is empty. A change after
                    // entries exist throws.
                    check(c.g.isEmpty()) { "ViewModelStore should be set before setGraph call" }
                    c.o = com.bumptech.glide.d_2.i(viewModelStore)
                }

                val navigatorProvider = c.u_3
                navigatorProvider.a(
                    x0.d_2(
                        self.requireContext(),
                        self.childFragmentManager
                    )
                )
                navigatorProvider.a(
                    x0.f_2(
                        self.requireContext(),
                        self.childFragmentManager,
                        if ((self.Q == 0) || (self.Q == -1)) 2131362297 else self.Q
                    )
                )

                val navigatorState =
                    (self.m0.w as B2.L_2).c("android-support-nav:fragment:navControllerState")
                if (navigatorState != null) {
                    val classLoader = context.classLoader
                    val i = navigatorState
                    // The class loader is set before any parcelable is read, so saved entries
                    // resolve against the app's classes.
                    navigatorState.classLoader = classLoader
                    c.d = i.getBundle("android-support-nav:controller:navigatorState")
                    c.e = i.getParcelableArray("android-support-nav:controller:backStack")
                    val map = c.m
                    // Clearing first keeps stacks from an earlier state out of the restored map.
                    map.clear()
                    val backStackDestIds = i.getIntArray("android-support-nav:controller:backStackDestIds")
                    val backStackIds =
                        i.getStringArrayList("android-support-nav:controller:backStackIds")
                    if (backStackDestIds != null && backStackIds != null) {
                        // The two arrays are paired by index. For example, dest ids [5, 7] and ids
                        // ["a", "b"] give l[5]="a" and l[7]="b". A shorter id list throws
                        // IndexOutOfBoundsException.
                        for ((removed, destId) in backStackDestIds.withIndex()) {
                            c.l[destId] = backStackIds[removed]
                        }
                    }
                    val backStackStates = i.getStringArrayList("android-support-nav:controller:backStackStates")
                    if (backStackStates != null) {
                        for (id in backStackStates) {
                            val buildingBackStack = i.getParcelableArray(
                                "android-support-nav:controller:backStackStates:$id"
                            )
                            // A listed state id with no saved array is skipped.
                            if (buildingBackStack != null) {
                                val backStack = h6.e_2<h_2>(buildingBackStack.size)
                                for (parcelable in buildingBackStack) {
                                    val entry = parcelable as h_2
                                    backStack.i(entry)
                                }
                                map[id] = backStack
                            }
                        }
                    }
                    c.f = i.getBoolean("android-support-nav:controller:deepLinkHandled")
                }

                (self.m0.w as B2.L_2).f(
                    "android-support-nav:fragment:navControllerState",
                    androidx.lifecycle.L_2(c, 4)
                )

                val savedState = (self.m0.w as B2.L_2).c("android-support-nav:fragment:graphId")
                if (savedState != null) {
                    self.t0 = savedState.getInt("android-support-nav:fragment:graphId")
                }

                (self.m0.w as B2.L_2).f(
                    "android-support-nav:fragment:graphId",
                    androidx.lifecycle.L_2(self, 5)
                )

                val graphId =
                    self.t0
                // A graph id restored from saved state wins over the arguments. Start destination
                // arguments are used only when the graph comes from the arguments. An id of 0 sets
                // no graph.
                if (graphId != 0) {
                    c.q((c.B.value as z_2).b(graphId), null)
                } else {
                    val args = self.arguments
                    val graphId = args?.getInt("android-support-nav:fragment:graphId") ?: 0
                    val startDestinationArgs = args?.getBundle("android-support-nav:fragment:startDestinationArgs")
                    if (graphId != 0) {
                        c.q((c.B.value as z_2).b(graphId),
                            startDestinationArgs)
                    }
                }
                return c
            }

            18 -> {
                val activity = target as ActivityChooserEyeColor
                return T6.a_2(activity.viewModelStore)
            }

            19 -> {
                val activity = target as ActivityLocateIris2
                return T6.a_2(activity.viewModelStore)
            }
        }
        // Kinds with no case here return target unchanged.
        return target
    }
}
