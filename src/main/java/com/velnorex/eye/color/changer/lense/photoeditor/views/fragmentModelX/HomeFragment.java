package com.velnorex.eye.color.changer.lense.photoeditor.views.fragmentModelX;

import app.listeners.ProviderThunk;

import callbacks.AdCallback;

import androidx.appcompat.app.AppCompatActivity;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.ComponentActivity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import databinding.HomeBinding;

import com.android.billingclient.api.ProductDetails;

import kotlinx.coroutines.MainCoroutineDispatcher;

import fragment.BaseFragment;
import androidx.activity.result.ActivityResultLauncher;

import app.home.actions.ListenerHolder;
import app.home.actions.PurchaseQueryCoroutine;
import app.home.actions.HomeFragmentPostTask;
import app.home.actions.ImagePickLambda;
import app.home.actions.HomeClickListener;
import app.home.actions.AdRemovalCheckCoroutine;
import home.MainPrefsJob;
import app.home.actions.PurchaseTokenLambda;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.velnorex.eye.color.changer.lense.photoeditor.monetizationutils.MonetizationManager;
import com.velnorex.eye.color.changer.lense.photoeditor.R;


import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;


import logging.LogTree;
import logging.Logger;

import observers.RemoveAdsObserver;

import app.storage.PreferenceStore;


import registration.ResultCallback;

import androidx.activity.result.contract.ActivityResultContracts;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;

import utils.ViewUtils;

import app.viewmodel.DependencyScope;

/**
 * Home screen. It binds the main buttons, starts the preference and UI jobs, shows a native ad and
 * runs the intro pulse animation.
 */
public final class HomeFragment extends BaseFragment implements View.OnClickListener {
    public HomeBinding binding;
    public ProductDetails productDetails;
    public boolean rateDialogShown;
    public Dialog dialog;
    public final ActivityResultLauncher activityResultLauncher;
    public final Object viewModelLazy$delegate;
    public final Object permissionsViewModel$delegate;
    public boolean alreadyRated;

    /**
     * Both view models are created lazily on first access. LazyThreadSafetyMode.NONE means the lazy values
     * have no thread synchronisation, so they must only be read from one thread, such as the main
     * thread.
     */
    public HomeFragment() {
        PurchaseTokenLambda viewModelOwner = new PurchaseTokenLambda(this, 1);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        this.viewModelLazy$delegate = LazyKt.lazy(mode, new ProviderThunk(this, 3, viewModelOwner));
        PurchaseTokenLambda permissionsOwner = new PurchaseTokenLambda(this, 2);
        this.permissionsViewModel$delegate = LazyKt.lazy(mode, new ProviderThunk(this, 4, permissionsOwner));
        this.activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallback(this, 5));
    }

    /**
     * Builds a pulse that grows from 0 to full size around the view's centre while fading out,
     * repeating forever every 1400 ms. The alpha starts at 2.0, which is above 1, so the view
     * stays fully opaque for roughly the first half of each cycle before it fades.
     */
    public static AnimationSet createPulseAnimation() {
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, 1, 0.5f, 1, 0.5f);
        AlphaAnimation alphaAnimation = new AlphaAnimation(2.0f, 0.0f);
        scaleAnimation.setRepeatCount(-1);
        alphaAnimation.setRepeatCount(-1);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setInterpolator(new DecelerateInterpolator());
        animationSet.setFillAfter(false);
        animationSet.setDuration(1400L);
        return animationSet;
    }

    public final DependencyScope getViewModel() {
        return (DependencyScope) ((Lazy) this.viewModelLazy$delegate).getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity != null) {
            String language = PreferenceStore.getInstance(requireContext()).getString("selectedLanguage");
            ViewUtils.applyLocale(activity, language, false);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = inflater.inflate(R.layout.fragment_home, viewGroup, false);
        // Bind the layout's views, failing on the first one that is missing.
        int missingId = R.id.home_card;
        CardView cardView = (CardView) ViewUtils.findChildViewById(inflate, R.id.home_card);
        if (cardView != null) {
            missingId = R.id.home_native_container;
            FrameLayout frameLayout = (FrameLayout) ViewUtils.findChildViewById(inflate, R.id.home_native_container);
            if (frameLayout != null) {
                missingId = R.id.home_language_button;
                AppCompatButton appCompatButton = (AppCompatButton) ViewUtils.findChildViewById(inflate, R.id.home_language_button);
                if (appCompatButton != null) {
                    missingId = R.id.home_remove_ads;
                    FrameLayout frameLayout2 = (FrameLayout) ViewUtils.findChildViewById(inflate, R.id.home_remove_ads);
                    if (frameLayout2 != null) {
                        missingId = R.id.home_privacy;
                        AppCompatButton appCompatButton2 = (AppCompatButton) ViewUtils.findChildViewById(inflate, R.id.home_privacy);
                        if (appCompatButton2 != null) {
                            missingId = R.id.home_rate;
                            ImageView imageView = (ImageView) ViewUtils.findChildViewById(inflate, R.id.home_rate);
                            if (imageView != null) {
                                missingId = R.id.home_share;
                                ImageView imageView2 = (ImageView) ViewUtils.findChildViewById(inflate, R.id.home_share);
                                if (imageView2 != null) {
                                    missingId = R.id.home_import;
                                    AppCompatButton appCompatButton3 = (AppCompatButton) ViewUtils.findChildViewById(inflate, R.id.home_import);
                                    if (appCompatButton3 != null) {
                                        missingId = R.id.home_my_work;
                                        AppCompatButton appCompatButton4 = (AppCompatButton) ViewUtils.findChildViewById(inflate, R.id.home_my_work);
                                        if (appCompatButton4 != null) {
                                            missingId = R.id.home_premium;
                                            ImageView imageView3 = (ImageView) ViewUtils.findChildViewById(inflate, R.id.home_premium);
                                            if (imageView3 != null) {
                                                missingId = R.id.home_title;
                                                if (ViewUtils.findChildViewById(inflate, R.id.home_title) != null) {
                                                    missingId = R.id.home_pulse;
                                                    View pulseView = ViewUtils.findChildViewById(inflate, R.id.home_pulse);
                                                    if (pulseView != null) {
                                                        missingId = R.id.home_pulse2;
                                                        View pulseView2 = ViewUtils.findChildViewById(inflate, R.id.home_pulse2);
                                                        if (pulseView2 != null) {
                                                            missingId = R.id.home_pulse3;
                                                            View pulseView3 = ViewUtils.findChildViewById(inflate, R.id.home_pulse3);
                                                            if (pulseView3 != null) {
                                                                this.binding = new HomeBinding((ConstraintLayout) inflate, cardView, frameLayout, appCompatButton, frameLayout2, appCompatButton2, imageView, imageView2, appCompatButton3, appCompatButton4, imageView3, pulseView, pulseView2, pulseView3);
                                                                return (ConstraintLayout) inflate;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a required view is missing. missingId names the first one that
        // failed.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onPause() {
        // After super.onPause(), loading is cleared so
        // that a pending loading state does not carry over when the screen is left.
        super.onPause();
        getViewModel().repository.setStepBPIntLoading(false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity != null) {
            // The view lifecycle owner is used so that the observer is dropped when the view is
            // destroyed, not when the fragment is.
            getViewModel().repository.getShouldRemoveAds().observe(getViewLifecycleOwner(), new RemoveAdsObserver(this, 1));
            PreferenceStore preferences = PreferenceStore.getInstance(requireContext());
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
            CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
            MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
            // The two preference and main jobs run on the main dispatcher, while the background
            // job uses the IO dispatcher. All of them are tied to the fragment's lifecycle scope.
            BuildersKt.launch(scope, mainDispatcher, CoroutineStart.DEFAULT, new MainPrefsJob(this, preferences, null));
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), mainDispatcher, CoroutineStart.DEFAULT, new AdRemovalCheckCoroutine(this, null));
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new PurchaseQueryCoroutine(this, preferences, null));
            MonetizationManager ourInstance = MonetizationManager.ourInstance;
            String string = getString(R.string.admob_home_native);
            HomeBinding currentBinding = this.binding;
            FrameLayout adContainer = currentBinding != null ? currentBinding.nativeAdContainer : null;
            Intrinsics.checkNotNull(adContainer);
            ourInstance.showNativeAd(activity, string, "", adContainer, R.layout.fragment_native_admob_full, R.layout.native_ad_facebook, false, 0, new AdCallback(this, 5));
        }
        HomeBinding importBinding = this.binding;
        if (importBinding != null) {
            importBinding.importPhotoButton.setOnClickListener(this);
        }
        HomeBinding cameraBinding = this.binding;
        if (cameraBinding != null) {
            cameraBinding.cameraButton.setOnClickListener(this);
        }
        HomeBinding shareBinding = this.binding;
        if (shareBinding != null) {
            shareBinding.shareButton.setOnClickListener(this);
        }
        HomeBinding rateBinding = this.binding;
        if (rateBinding != null) {
            rateBinding.rateUsButton.setOnClickListener(this);
        }
        HomeBinding actionBinding = this.binding;
        if (actionBinding != null) {
            actionBinding.actionButton.setOnClickListener(new HomeClickListener(this, 0));
        }
        HomeBinding privacyBinding = this.binding;
        if (privacyBinding != null) {
            privacyBinding.privacyPolicyButton.setOnClickListener(this);
        }
        this.alreadyRated = PreferenceStore.getInstance(requireContext()).getBoolean("IsAlreadyRated");
        ComponentActivity host = getActivity();
        if (host != null) {
            OnBackPressedDispatcher backDispatcher = host.getOnBackPressedDispatcher();
            if (backDispatcher != null) {
                // Back presses go through ListenerHolder for as long as this fragment's view
                // exists.
                backDispatcher.addCallback(getViewLifecycleOwner(), new ListenerHolder(0, this));
            }
        }
        HomeBinding animationBinding = this.binding;
        if (animationBinding != null) {
            final FrameLayout frameLayout = animationBinding.animatedContainer;
            frameLayout.setOnClickListener(new HomeClickListener(this, 1));
            // Only pulseView (R.id.home_pulse) gets the animation. It is made visible at the same time
            // the animation starts.
            frameLayout.findViewById(R.id.home_pulse).startAnimation(createPulseAnimation());
            frameLayout.findViewById(R.id.home_pulse).setVisibility(0);
            // The two runnables fire 100 ms and 300 ms after the view is created.
            new Handler(Looper.getMainLooper()).postDelayed(new HomeFragmentPostTask(0, frameLayout, this), 100L);
            new Handler(Looper.getMainLooper()).postDelayed(new HomeFragmentPostTask(1, frameLayout, this), 300L);
        }
    }

    @Override
    public final void onClick(View view) {
        String str = null;
        // A null view or id falls through every branch and does nothing.
        Integer clickedId = view != null ? Integer.valueOf(view.getId()) : null;
        // Id R.id.home_my_work and id R.id.home_import both ask for permissions first. They differ only in the
        // ImagePickLambda kind, 1 or 0.
        if (clickedId == null || clickedId.intValue() != R.id.home_my_work) {
            if (clickedId == null || clickedId.intValue() != R.id.home_import) {
                if (clickedId == null || clickedId.intValue() != R.id.home_share) {
                    if (clickedId == null || clickedId.intValue() != R.id.home_rate) {
                        if (clickedId != null && clickedId.intValue() == R.id.home_privacy) {
                            try {
                                LogTree tree = Logger.tree;
                                tree.tag("PrivacyPolicyButton");
                                tree.debug("Clicked");
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.VIEW");
                                intent.addCategory("android.intent.category.BROWSABLE");
                                intent.setData(Uri.parse("https://policy.example/home"));
                                // If no app can handle a browsable VIEW intent, a web search for
                                // the same link is tried. If that fails as well, the click is
                                // ignored.
                                startActivity(intent);
                            } catch (Exception unused) {
                                try {
                                    Intent intent2 = new Intent("android.intent.action.WEB_SEARCH");
                                    intent2.putExtra("query", "https://policy.example/home");
                                    startActivity(intent2);
                                } catch (Exception ignored) {
                                }
                            }
                        }
                    } else {
                        try {
                            LogTree tree = Logger.tree;
                            tree.tag("RateUsButton");
                            tree.debug("Clicked");
                            Intent intent3 = new Intent();
                            intent3.setAction("android.intent.action.VIEW");
                            intent3.addCategory("android.intent.category.BROWSABLE");
                            Context context = getActivity();
                            // If the fragment has no activity, the package part becomes the text
                            // "null" and the store link has no valid id. The same applies to the
                            // share text.
                            intent3.setData(Uri.parse("https://play.google.com/store/apps/details?id="
                                    + (context != null ? context.getPackageName() : str)));
                            startActivity(intent3);
                        } catch (Exception ignored) {
                        }
                    }
                } else {
                    try {
                        LogTree tree = Logger.tree;
                        tree.tag("ShareButton");
                        tree.debug("Clicked");
                        Intent intent4 = new Intent("android.intent.action.SEND");
                        intent4.setType("text/plain");
                        Context context = getActivity();
                        String storeLink = "https://play.google.com/store/apps/details?id="
                                + (context != null ? context.getPackageName() : str);
                        intent4.putExtra("android.intent.extra.SUBJECT", "Eye Color Changer");
                        intent4.putExtra("android.intent.extra.TEXT", storeLink);
                        // The chooser makes the user pick a target each time, even if a default
                        // app for text/plain is set.
                        startActivity(Intent.createChooser(intent4, "Share using"));
                    } catch (Exception ignored) {
                    }
                }
            } else {
                LogTree tree = Logger.tree;
                tree.tag("ImportPhotoButton");
                tree.debug("Clicked");
                AppCompatActivity activity = (AppCompatActivity) getActivity();
                if (activity != null) {
                    ViewUtils.runWithPermissions(activity, new ImagePickLambda(this, 0));
                }
            }
        } else {
            AppCompatActivity activity = (AppCompatActivity) getActivity();
            if (activity != null) {
                ViewUtils.runWithPermissions(activity, new ImagePickLambda(this, 1));
            }
        }
    }
}
