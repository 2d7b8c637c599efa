/*
 * Hosts a crop fragment in a layout bound by hand and shows ads in the same screen. onCreate
 * inflates and binds the layout. It then starts a native ad and a bottom collapsible banner in one
 * shared ad container, gets the crop view model and reads the crop request from the intent.
 * Finally it either adds a new CropFragment or gives fresh listeners to the one restored after
 * recreation. The request is passed both in the fragment's arguments and to its result listener.
 */
package com.velnorex.eye.color.changer.lense.photoeditor.views;

import app.continuation.ContinuationBlock;

import callbacks.AdCallback;

import ads.BannerType;

import androidx.viewbinding.ViewBindings;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui2.CropObserver;
import app.ui2.DelegateInitializer;

import com.velnorex.eye.color.changer.lense.photoeditor.monetizationutils.MonetizationManager;
import com.velnorex.eye.color.changer.lense.photoeditor.R;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import cropbinding.CropBinding;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import crop.CropController;
import crop.ImageEvent;
import crop.ParcelableFlags;

import cropfragment.CropFragment;


import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

public final class CropyActivityModelX extends AppCompatActivity {
    public static final int $stable = 0;
    /**
     * Intent extra key that onCreate reads the crop request from.
     */
    public final String cropRequestKey;
    public CropBinding binding;
    public CropController viewModel;

    public CropyActivityModelX() {
        super();
        cropRequestKey = "KEY_CROP_REQUEST";
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the layout by hand; the first view that is not found is reported below.
        View view = getLayoutInflater().inflate(R.layout.activity_crop, null, false);
        // missingId is moved to each view's ID before that view is looked up, so when a lookup
        // fails it still holds the ID that failed.
        int missingId = R.id.crop_ad;
        FrameLayout adFrame = (FrameLayout) ViewBindings.findChildViewById(view, R.id.crop_ad);
        if (adFrame != null) {
            missingId = R.id.crop_fragment_container;
            FrameLayout fragmentFrame = (FrameLayout) ViewBindings.findChildViewById(view, R.id.crop_fragment_container);
            if (fragmentFrame != null) {
                // The inflated root is cast to ConstraintLayout, so the layout's top-level view
                // must be one, or this throws ClassCastException.
                ConstraintLayout root = (ConstraintLayout) view;
                binding = new CropBinding(root, adFrame, fragmentFrame);
                setContentView(root);
                final MonetizationManager ourInstance = MonetizationManager.ourInstance;
                final String string = this.getString(R.string.admob_tutorial_native);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                final String string2 = this.getString(R.string.fb_tutorial_native);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                final CropBinding binding = this.binding;
                FrameLayout frameLayout;
                if (binding != null) {
                    frameLayout = (FrameLayout) binding.adContainer;
                } else {
                    frameLayout = null;
                }
                // binding was assigned just above, so this check does not fail here. The native ad
                // and the banner below are both given this same container.
                Intrinsics.checkNotNull(frameLayout);
                ourInstance.showNativeAd(this, string, string2, frameLayout, R.layout.fragment_native_admob_banner, R.layout.native_banner_container_stub, true, 1, new AdCallback(this, 1));
                final MonetizationManager ourInstance2 = MonetizationManager.ourInstance;
                final CropBinding binding3 = this.binding;
                FrameLayout frameLayout3 = binding3 != null ? (FrameLayout) binding3.adContainer : null;
                final String string3 = this.getString(R.string.admob_crop_banner);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                ourInstance2.loadAdmobBannerAd(this, frameLayout3, string3, BannerType.BOTTOM_COLLAPSIBLE_BANNER);
                // A ViewModelProvider scoped to this activity returns the same CropController
                // across configuration changes, so its state outlives a rotation.
                viewModel = new ViewModelProvider(this).get(CropController.class);
                ImageEvent parcelableExtra = (ImageEvent) this.getIntent().getParcelableExtra(this.cropRequestKey);
                // With no request in the intent, a default is built from Uri.EMPTY, -1, an empty
                // list and the crop theme color. This way the fragment and the result listener
                // always receive a non-null request.
                if (parcelableExtra == null) {
                    final Uri empty = Uri.EMPTY;
                    Intrinsics.checkNotNullExpressionValue(empty, "EMPTY");
                    parcelableExtra = new ImageEvent(empty, -1, new ArrayList(), new ParcelableFlags(R.color.crop_theme));
                }
                // A fragment is added only on first creation. After recreation, the
                // FragmentManager has already restored it, and adding another would put a second
                // CropFragment in the container.
                if (savedInstanceState == null) {
                    final CropFragment cropFragment = new CropFragment();
                    final Bundle arguments = new Bundle();
                    arguments.putParcelable("KEY_BUNDLE_CROP_REQUEST", parcelableExtra);
                    cropFragment.setArguments(arguments);
                    // Listeners are set on the instance rather than in the arguments, so a
                    // fragment restored after recreation is given them again below.
                    cropFragment.resultListener = new ContinuationBlock(this, 1, parcelableExtra);
                    cropFragment.cancelListener = new DelegateInitializer(this, 0);
                    final FragmentManager fragmentManager = this.getSupportFragmentManager();
                    final FragmentTransaction transaction = fragmentManager.beginTransaction();
                    final CropBinding binding6 = this.binding;
                    Integer value = null;
                    if (binding6 != null) {
                        value = ((FrameLayout) binding6.fragmentContainer).getId();
                    }
                    Intrinsics.checkNotNull(value);
                    transaction.add(value, cropFragment);
                    // commitAllowingStateLoss does not throw when state has already been saved,
                    // but the transaction may then be lost on a later restore.
                    transaction.commitAllowingStateLoss();
                } else if (getSupportFragmentManager().findFragmentById(fragmentFrame.getId()) instanceof CropFragment) {
                    final CropFragment restored = (CropFragment) getSupportFragmentManager().findFragmentById(fragmentFrame.getId());
                    restored.resultListener = new ContinuationBlock(this, 1, parcelableExtra);
                    restored.cancelListener = new DelegateInitializer(this, 0);
                }
                final CropController viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.imageModel.d(this, new CropObserver(this, 0));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                return;
            }
        }
        // Reached only after a failed lookup. getResourceName turns missingId into the resource
        // name used in the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
