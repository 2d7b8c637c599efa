/*
 * Runs a three-page onboarding pager with a dots indicator, first-time text, skip and next
 * controls and a native ad. onCreate binds the layout by hand and reads the image path and gallery
 * flag from the intent. It then fills the pager with OnboardingPageFragment pages 0 to 2 and sets
 * the click listeners and the ad. goNext stores true under is_first_time_user. It then either
 * forwards the stored path to ActivityLocateEyes or simply closes, depending on whether the
 * gallery flag is the exact text "true".
 */
package com.velnorex.eye.color.changer.lense.photoeditor.views;

import callbacks.AdCallback;

import app.home.actions.OnboardingPageFragment;

import app.ui.ClickHandler;

import app.ui2.ClickListener;
import app.ui2.DelegateInitializer;
import app.ui2.ListenerAdapter;

import tutorialpager.OnboardingPagerAdapter;

import androidx.viewbinding.ViewBindings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import app.continuation.CubicMath;

import com.velnorex.eye.color.changer.lense.photoeditor.eyeeditor.ActivityLocateEyes;
import com.velnorex.eye.color.changer.lense.photoeditor.monetizationutils.MonetizationManager;
import com.velnorex.eye.color.changer.lense.photoeditor.R;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

import androidx.appcompat.app.AppCompatActivity;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

import tutorialbinding.TutorialBinding;

import app.storage.PreferenceStore;


import androidx.viewpager.widget.PagerAdapter;


public final class ToturialActivity extends AppCompatActivity {
    public static final int $stable = 0;
    public TutorialBinding binding;
    /**
     * Starts as the empty string, but onCreate overwrites it from the intent, so it can hold the
     * text "null" when the extra is absent.
     */
    public String filePath;
    /**
     * Compared as text rather than parsed as a boolean, so only the exact string "true" counts.
     */
    public String isFromGallery;
    public OnboardingPagerAdapter pagerAdapter;

    public ToturialActivity() {
        super();
        filePath = "";
        isFromGallery = "";
    }

    public final void goNext() {
        // Written before the branch, so it is stored on both paths. onCreate reads this same key
        // to decide whether the first-time text is shown.
        PreferenceStore.getInstance(this).putBoolean("is_first_time_user", true);
        // Example: isFromGallery "true" with iin_imfile "/x.jpg" opens ActivityLocateEyes with
        // "/x.jpg" under that same key. A missing flag arrives as "null", fails this test, and the
        // screen just closes.
        if (Intrinsics.areEqual(this.isFromGallery, "true")) {
            final Intent intent = new Intent(this, ActivityLocateEyes.class);
            intent.putExtra("iin_imfile", this.filePath);
            this.startActivity(intent);
            // Finishing right after startActivity takes the tutorial off the back stack, so
            // pressing back on the next screen does not return here.
            this.finish();
            return;
        }
        this.finish();
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the layout by hand; the first view that is not found is reported below.
        View view = getLayoutInflater().inflate(R.layout.activity_tutorial, null, false);
        // Each lookup first sets missingId to its own ID. For the later views, the else branches
        // at the bottom record the ID instead.
        int missingId = R.id.tutorial_skip_image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.tutorial_skip_image);
        if (imageView != null) {
            missingId = R.id.tutorial_next;
            AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.tutorial_next);
            if (button != null) {
                missingId = R.id.tutorial_skip_frame;
                FrameLayout clickFrame = (FrameLayout) ViewBindings.findChildViewById(view, R.id.tutorial_skip_frame);
                if (clickFrame != null) {
                    missingId = R.id.tutorial_ad;
                    FrameLayout adFrame = (FrameLayout) ViewBindings.findChildViewById(view, R.id.tutorial_ad);
                    if (adFrame != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        // The title and pager area are only checked for presence; neither is
                        // passed into TutorialBinding.
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.tutorial_title) != null) {
                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.tutorial_pager_area) != null) {
                                ViewPager pager = (ViewPager) ViewBindings.findChildViewById(view, R.id.tutorial_pager);
                                if (pager != null) {
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tutorial_first_time);
                                    if (textView != null) {
                                        SpringDotsIndicator indicator = (SpringDotsIndicator) ViewBindings.findChildViewById(view, R.id.tutorial_dots);
                                        if (indicator != null) {
                                            binding = new TutorialBinding(root, imageView, button, clickFrame, adFrame, pager, textView,
                                                    indicator);
                                            this.setContentView(root);
                                            // getStringExtra gives null for a missing extra, and
                                            // String.valueOf turns that into the text "null". So
                                            // filePath and isFromGallery are never null
                                            // references.
                                            this.filePath = String.valueOf(this.getIntent().getStringExtra("iin_imfile"));
                                            this.isFromGallery = String.valueOf(this.getIntent().getStringExtra("isFromGallery"));
                                            System.out.println((Object) CubicMath.concat("currentFilePath : ", this.filePath));
                                            try {
                                                final TutorialBinding binding = this.binding;
                                                if (binding != null) {
                                                    final ViewPager viewPager = (ViewPager) binding.viewPager;
                                                    viewPager.addOnPageChangeListener(new ListenerAdapter(this, 0));
                                                    final FragmentManager supportFragmentManager = getSupportFragmentManager();
                                                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                                                    // The adapter is given this activity's
                                                    // FragmentManager, which then manages the page
                                                    // fragments.
                                                    pagerAdapter = new OnboardingPagerAdapter(supportFragmentManager);
                                                    final OnboardingPageFragment onboardingPageFragment = new OnboardingPageFragment();
                                                    // Each page gets its position through pageIndex
                                                    // before it is added. Add order then yields pages 0,
                                                    // 1 and 2.
                                                    onboardingPageFragment.pageIndex = 0;
                                                    final OnboardingPageFragment onboardingPageFragment2 = new OnboardingPageFragment();
                                                    onboardingPageFragment2.pageIndex = 1;
                                                    final OnboardingPageFragment onboardingPageFragment3 = new OnboardingPageFragment();
                                                    onboardingPageFragment3.pageIndex = 2;
                                                    final OnboardingPagerAdapter pagerAdapter = this.pagerAdapter;
                                                    if (pagerAdapter != null) {
                                                        pagerAdapter.addFragment(onboardingPageFragment);
                                                    }
                                                    final OnboardingPagerAdapter pagerAdapter2 = this.pagerAdapter;
                                                    if (pagerAdapter2 != null) {
                                                        pagerAdapter2.addFragment(onboardingPageFragment2);
                                                    }
                                                    final OnboardingPagerAdapter pagerAdapter3 = this.pagerAdapter;
                                                    if (pagerAdapter3 != null) {
                                                        pagerAdapter3.addFragment(onboardingPageFragment3);
                                                    }
                                                    // The adapter must be set before the indicator is
                                                    // attached; otherwise getAdapter returns null and
                                                    // the check below throws.
                                                    viewPager.setAdapter(this.pagerAdapter);
                                                    // A limit of 3 keeps up to three pages on each side
                                                    // of the current one alive. With only three pages,
                                                    // every page stays created while the pager is shown.
                                                    viewPager.setOffscreenPageLimit(3);
                                                    final SpringDotsIndicator dotsIndicator = (SpringDotsIndicator) binding.dotsIndicator;
                                                    final PagerAdapter adapter = viewPager.getAdapter();
                                                    if (adapter == null) {
                                                        throw new IllegalStateException("Please set an adapter to the view pager (1 or 2) or the recycler before initializing the dots indicator");
                                                    }
                                                    // The indicator follows the pager and its adapter's changes.
                                                    dotsIndicator.setViewPager(viewPager);
                                                }
                                            }
                                            catch (Exception ex) {}
                                            final TutorialBinding binding2 = this.binding;
                                            if (binding2 != null) {
                                                // When the stored flag is true, the text is shown
                                                // (VISIBLE, 0). When it is false, the text is hidden
                                                // and gives up its space (GONE, 8).
                                                final boolean isFirstTimeUser = PreferenceStore.getInstance(this).getBoolean("is_first_time_user");
                                                final TextView firstTimeText = (TextView) binding2.textView;
                                                if (!isFirstTimeUser) {
                                                    firstTimeText.setVisibility(8);
                                                }
                                                else {
                                                    firstTimeText.setVisibility(0);
                                                }
                                                ((ImageView) binding2.imageView).setOnClickListener(new ClickListener(this, 0));
                                                ((AppCompatButton) binding2.button).setOnClickListener(new ClickHandler(binding2, 3, this));
                                                ((FrameLayout) binding2.clickFrame).setOnClickListener(new ClickListener(this, 1));
                                                // Requests the same native ad units, layouts and
                                                // arguments as the crop screen, placed in the
                                                // tutorial's ad frame.
                                                final MonetizationManager ourInstance = MonetizationManager.ourInstance;
                                                final String string = this.getString(R.string.admob_tutorial_native);
                                                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                                final String string2 = this.getString(R.string.fb_tutorial_native);
                                                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                                                ourInstance.showNativeAd(this, string, string2, (FrameLayout) binding2.adContainer,
                                                        R.layout.fragment_native_admob_banner, R.layout.native_banner_container_stub, true, 1, new AdCallback(binding2, 2));
                                            }
                                            return;
                                        }
                                        // Reached when the dots indicator is missing. Each else
                                        // branch from here down records the ID of the view whose
                                        // lookup failed, then falls through to the error.
                                        missingId = R.id.tutorial_dots;
                                    } else {
                                        missingId = R.id.tutorial_first_time;
                                    }
                                } else {
                                    missingId = R.id.tutorial_pager;
                                }
                            } else {
                                missingId = R.id.tutorial_pager_area;
                            }
                        } else {
                            missingId = R.id.tutorial_title;
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup. The message names the resource held in missingId,
        // turned into text by getResourceName.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
