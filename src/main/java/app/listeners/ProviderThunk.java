/*
 * Kotlin zero-argument function whose kind chooses what invoke produces, with two untyped fields
 * cast per kind. Most kinds look up a view model through KoinViewModels. Activity lookups serve
 * the preview, privacy-policy, save, work-done, eye-colour chooser and iris screens. Fragment
 * lookups serve the home, language-settings and splash fragments. Each lookup is paired with the
 * DelegateInitializer or owner producer held in the second field. Kind 2 starts a billing flow for
 * a product from the home fragment, and kind 8 replaces a list holder's items; both return Unit.
 */
package app.listeners;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import app.billing.BillingViewModel;
import app.di.ListHolder;
import app.home.actions.InterstitialLoadAction;
import app.home.actions.PurchaseTokenLambda;
import com.android.billingclient.api.ProductDetails;
import app.ui2.DelegateInitializer;
import app.util.Lists;
import app.viewmodel.DependencyScope;
import app.viewmodel.KoinViewModels;

import com.velnorex.eye.color.changer.lense.photoeditor.SaveViewActivityModelX;
import com.velnorex.eye.color.changer.lense.photoeditor.WorkDoneActivityModelX;
import com.velnorex.eye.color.changer.lense.photoeditor.eyeeditor.ActivityChooserEyeColor;
import com.velnorex.eye.color.changer.lense.photoeditor.eyeeditor.ActivityLocateIris2;
import com.velnorex.eye.color.changer.lense.photoeditor.views.activitiesModelX.PreviewActivityModelX;
import com.velnorex.eye.color.changer.lense.photoeditor.views.activitiesModelX.PrivacyPolicyActivityModelX;
import com.velnorex.eye.color.changer.lense.photoeditor.views.fragmentModelX.HomeFragment;
import com.velnorex.eye.color.changer.lense.photoeditor.views.fragmentModelX.LanguageSettingsFragment;
import com.velnorex.eye.color.changer.lense.photoeditor.views.fragmentModelX.SplashFragment;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ProviderThunk extends Lambda implements Function0 {
    /**
     * Selects the branch of invoke. Kind 9, and every value outside 0 to 12, falls to the default
     * branch, which expects an ActivityLocateIris2.
     */
    public final int kind;
    /**
     * first usually holds the activity or fragment and second its initializer or owner producer.
     * In kind 2 the product is in first and the fragment in second, so callers must follow each
     * branch's casts.
     */
    public final Object first;
    public final Object second;

    public ProviderThunk(Object obj, int i, Object obj2) {
        // Arity 0: this function takes no arguments.
        super(0);
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Resolves a DependencyScope view model for the preview activity. The class token
                // tells the lookup which type to build, and the DelegateInitializer from second is
                // passed along with it.
                KClass viewModelClass = Reflection.getOrCreateKotlinClass(DependencyScope.class);
                PreviewActivityModelX previewActivityModelX = (PreviewActivityModelX) this.first;
                DelegateInitializer delegateInitializer = (DelegateInitializer) this.second;
                return KoinViewModels.getActivityViewModel(previewActivityModelX, null, delegateInitializer, viewModelClass, null);
            case 1:
                // Same activity lookup for DependencyScope, here for the privacy-policy screen.
                KClass viewModelClass2 = Reflection.getOrCreateKotlinClass(DependencyScope.class);
                PrivacyPolicyActivityModelX privacyPolicyActivityModelX = (PrivacyPolicyActivityModelX) this.first;
                DelegateInitializer delegateInitializer2 = (DelegateInitializer) this.second;
                return KoinViewModels.getActivityViewModel(privacyPolicyActivityModelX, null, delegateInitializer2, viewModelClass2, null);
            case 2:
                HomeFragment homeFragment = (HomeFragment) this.second;
                // If the fragment is detached, getActivity returns null and no billing flow
                // starts, but Unit is still returned. A host that is not an AppCompatActivity
                // makes the cast throw.
                androidx.appcompat.app.AppCompatActivity activity = (androidx.appcompat.app.AppCompatActivity) homeFragment.getActivity();
                if (activity != null) {
                    ((BillingViewModel) ((Lazy) homeFragment.permissionsViewModel$delegate).getValue()).launchBillingFlow((ProductDetails) this.first, activity, "");
                }
                return Unit.INSTANCE;
            case 3:
                // Fragment-scoped DependencyScope lookup for the home fragment, with its
                // PurchaseTokenLambda as the owner producer.
                KClass viewModelClass3 = Reflection.getOrCreateKotlinClass(DependencyScope.class);
                HomeFragment homeFragment2 = (HomeFragment) this.first;
                PurchaseTokenLambda ownerProducer = (PurchaseTokenLambda) this.second;
                return KoinViewModels.getFragmentViewModel(homeFragment2, ownerProducer, viewModelClass3);
            case 4:
                // Same fragment and owner producer as kind 3, but resolves BillingViewModel
                // instead of DependencyScope.
                KClass viewModelClass4 = Reflection.getOrCreateKotlinClass(BillingViewModel.class);
                HomeFragment homeFragment3 = (HomeFragment) this.first;
                PurchaseTokenLambda ownerProducer2 = (PurchaseTokenLambda) this.second;
                return KoinViewModels.getFragmentViewModel(homeFragment3, ownerProducer2, viewModelClass4);
            case 5:
                // Fragment-scoped DependencyScope lookup for the language-settings fragment, using
                // the DelegateInitializer from second.
                KClass viewModelClass5 = Reflection.getOrCreateKotlinClass(DependencyScope.class);
                LanguageSettingsFragment languageSettingsFragment = (LanguageSettingsFragment) this.first;
                DelegateInitializer delegateInitializer3 = (DelegateInitializer) this.second;
                return KoinViewModels.getFragmentViewModel(languageSettingsFragment, delegateInitializer3, viewModelClass5);
            case 6:
                // Kinds 6 and 7 both use the splash fragment with an InterstitialLoadAction as
                // owner producer. They differ only in resolving DependencyScope or
                // BillingViewModel.
                KClass viewModelClass6 = Reflection.getOrCreateKotlinClass(DependencyScope.class);
                SplashFragment splashFragment = (SplashFragment) this.first;
                InterstitialLoadAction ownerProducer3 = (InterstitialLoadAction) this.second;
                return KoinViewModels.getFragmentViewModel(splashFragment, ownerProducer3, viewModelClass6);
            case 7:
                KClass viewModelClass7 = Reflection.getOrCreateKotlinClass(BillingViewModel.class);
                SplashFragment splashFragment2 = (SplashFragment) this.first;
                InterstitialLoadAction ownerProducer4 = (InterstitialLoadAction) this.second;
                return KoinViewModels.getFragmentViewModel(splashFragment2, ownerProducer4, viewModelClass7);
            case 8:
                // Lists.setItems replaces the holder's items with the list in second. The branch
                // returns Unit rather than a view model.
                Lists.setItems(((ListHolder) this.first).items, (List) this.second);
                return Unit.INSTANCE;
            // There is no case 9, so kind 9 runs the default branch.
            case 10:
                KClass viewModelClass8 = Reflection.getOrCreateKotlinClass(DependencyScope.class);
                SaveViewActivityModelX saveViewActivityModelX = (SaveViewActivityModelX) this.first;
                DelegateInitializer delegateInitializer4 = (DelegateInitializer) this.second;
                return KoinViewModels.getActivityViewModel(saveViewActivityModelX, null, delegateInitializer4, viewModelClass8, null);
            case 11:
                // Kinds 11 and 12 repeat the same DependencyScope activity lookup for the
                // work-done and eye-colour chooser screens.
                KClass viewModelClass9 = Reflection.getOrCreateKotlinClass(DependencyScope.class);
                WorkDoneActivityModelX workDoneActivityModelX = (WorkDoneActivityModelX) this.first;
                DelegateInitializer delegateInitializer5 = (DelegateInitializer) this.second;
                return KoinViewModels.getActivityViewModel(workDoneActivityModelX, null, delegateInitializer5, viewModelClass9, null);
            case 12:
                KClass viewModelClass10 = Reflection.getOrCreateKotlinClass(DependencyScope.class);
                ActivityChooserEyeColor activityChooserEyeColor = (ActivityChooserEyeColor) this.first;
                DelegateInitializer delegateInitializer6 = (DelegateInitializer) this.second;
                return KoinViewModels.getActivityViewModel(activityChooserEyeColor, null, delegateInitializer6, viewModelClass10, null);
            // Also reached for kind 9 and any unlisted kind. A first that is not an
            // ActivityLocateIris2 throws ClassCastException.
            default:
                KClass viewModelClass11 = Reflection.getOrCreateKotlinClass(DependencyScope.class);
                ActivityLocateIris2 activityLocateIris2 = (ActivityLocateIris2) this.first;
                DelegateInitializer delegateInitializer7 = (DelegateInitializer) this.second;
                return KoinViewModels.getActivityViewModel(activityLocateIris2, null, delegateInitializer7, viewModelClass11, null);
        }
    }
}
