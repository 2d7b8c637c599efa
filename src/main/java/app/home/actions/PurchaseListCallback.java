/*
 * Callback on a list of purchases. It records whether any purchase exists as the OneTimePurchased
 * preference, then launches an ad-removal coroutine in the fragment's lifecycle scope on the main
 * dispatcher. Both kinds write the preference the same way. Kind 0, used by
 * SubscriptionCoroutine2, launches AdRemovalCheckCoroutine; any other kind, used by
 * PurchaseQueryCoroutine with 1, launches AdRemovalStatusCoroutine.
 */
package app.home.actions;


import com.velnorex.eye.color.changer.lense.photoeditor.views.fragmentModelX.HomeFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.storage.PreferenceStore;

public final class PurchaseListCallback extends Lambda implements Function1 {

    public final int kind;
    public final PreferenceStore prefs;
    public final HomeFragment fragment;

    public PurchaseListCallback(PreferenceStore preferenceStore, HomeFragment homeFragment, int i) {
        super(1);
        this.kind = i;
        this.prefs = preferenceStore;
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                PreferenceStore prefs = this.prefs;
                HomeFragment homeFragment = this.fragment;
                Boolean bool = null;
                if (list != null) {
                    // true ^ isEmpty() is a negation, so a list with one purchase gives true and
                    // an empty list gives false. A null list leaves bool null, and the check below
                    // throws before the preference is written or any coroutine launches.
                    bool = true ^ list.isEmpty();
                }
                Intrinsics.checkNotNull(bool);
                if (bool.booleanValue()) {
                    prefs.putBoolean("OneTimePurchased", true);
                } else {
                    prefs.putBoolean("OneTimePurchased", false);
                }
                // A coroutine in the lifecycle scope is cancelled when the fragment's lifecycle is
                // destroyed, so a late callback cannot update a dead fragment. The main dispatcher
                // lets it touch the view model on the UI thread.
                androidx.lifecycle.LifecycleCoroutineScope lifecycleScope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(homeFragment);
                kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                kotlinx.coroutines.BuildersKt.launch(lifecycleScope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new AdRemovalCheckCoroutine(homeFragment, null));
                return Unit.INSTANCE;
            default:
                List list2 = (List) obj;
                PreferenceStore prefs2 = this.prefs;
                HomeFragment homeFragment2 = this.fragment;
                Boolean bool2 = null;
                if (list2 != null) {
                    bool2 = !list2.isEmpty();
                }
                Intrinsics.checkNotNull(bool2);
                if (bool2.booleanValue()) {
                    prefs2.putBoolean("OneTimePurchased", true);
                } else {
                    prefs2.putBoolean("OneTimePurchased", false);
                }
                androidx.lifecycle.LifecycleCoroutineScope lifecycleScope2 = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(homeFragment2);
                kotlinx.coroutines.CoroutineDispatcher defaultDispatcher2 = kotlinx.coroutines.Dispatchers.getDefault();
                // This branch differs from kind 0 only in the coroutine it launches. That
                // coroutine throws if the fragment has no context, instead of calling isPurchased.
                kotlinx.coroutines.BuildersKt.launch(lifecycleScope2, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new AdRemovalStatusCoroutine(homeFragment2, null));
                return Unit.INSTANCE;
        }
    }
}
