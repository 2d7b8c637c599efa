/*
 * Activity that lists saved images. onCreate inflates the layout, checks each required child view
 * by hand, wraps them in a ComponentContainer, loads a collapsible bottom banner and an
 * interstitial through MonetizationManager, and scans Pictures/EyeColorChanger for image files.
 * The scan fills the static imagePaths list, which backs a two-column grid, or an empty-state
 * layout when nothing is found. A back press reads a lazily built DependencyScope; if its ad
 * manager holds a work interstitial, a loading dialog with a BackPressCallback is shown instead of
 * leaving. A window flag set in onCreate is cleared again in onStop.
 */
package com.velnorex.eye.color.changer.lense.photoeditor;

import app.ui.PhotoPickerAdapter;

import ads.BannerType;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.ComponentContainer;

import callbacks.BackPressCallback;
import callbacks.InterstitialCallback;
import callbacks.ResultCallback;

import app.clicks.ViewClickHandler;

import com.velnorex.eye.color.changer.lense.photoeditor.apputils.NpaGridLayoutManager;
import com.velnorex.eye.color.changer.lense.photoeditor.monetizationutils.MonetizationManager;

import androidx.activity.result.contract.ActivityResultContracts;

import app.ui2.DelegateInitializer;

import app.viewmodel.DependencyScope;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.callback.ActivityHolder;

import logging.Logger;
import logging.LogTree;

import app.listeners.ProviderThunk;

import app.util.WidgetUtils;

public final class WorkDoneActivityModelX extends AppCompatActivity {
    /**
     * A static list, reachable from other code. Each onCreate replaces it with a new list, so an
     * adapter from an earlier instance keeps pointing at its old list.
     */
    public static ArrayList<String> imagePaths = new ArrayList<>();

    static {
        new ArrayList<>();
    }

    public ComponentContainer binding;
    /**
     * Built on the first getValue with LazyThreadSafetyMode.NONE, meaning no locking, so it must
     * only be read from one thread; here that is the main thread in onBackPressed.
     */
    public final Object adsHolder$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProviderThunk(this, 11, new DelegateInitializer(this, 13)));
    public int selectedPosition = -1;
    /**
     * Activity result callbacks must be registered before the activity starts, which is why this
     * happens in field initializers rather than in onCreate. Results go to ResultCallback in mode
     * 0.
     */
    public final ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallback(this, 0));

    {
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallback(this, 1));
    }

    public PhotoPickerAdapter adapter;

    /**
     * Static entry that runs the default back handling for a given activity and skips the
     * interstitial check in onBackPressed.
     */
    public static final void onBackPressed$lambda$1(WorkDoneActivityModelX workDoneActivityModelX) {
        workDoneActivityModelX.superOnBackPressed();
    }

    @Override // android.app.Activity
    public final void onBackPressed() {
        // Resolves the lazy DependencyScope on the first back press. A non-null work interstitial
        // diverts the press to a loading dialog, and BackPressCallback in mode 1 handles what
        // comes after.
        if (((DependencyScope) ((Lazy) this.adsHolder$delegate).getValue()).adManager.getMWorkInterstitial() != null) {
            LogTree logger = Logger.root;
            logger.tag("Save_Interstitial");
            logger.d("Shown");
            WidgetUtils.showLoadingDialog(this, new BackPressCallback(this, 1));
        } else {
            superOnBackPressed();
        }
    }

    @Override // android.app.Activity
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the root ConstraintLayout becomes the content view only when
        // every child check below passes.
        View inflate = getLayoutInflater().inflate(R.layout.activity_work_done, null, false);
        // missingId always holds the id checked last, so the exception at the end names the view
        // that was absent. For example, if adLayout and dummy are found but toolbar is not, the
        // message names R.id.toolbar.
        int missingId = R.id.adLayout;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.adLayout);
        if (frameLayout != null) {
            missingId = R.id.dummy;
            // dummy must be present for the layout to count as valid, but it is not stored in the
            // binding.
            if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.dummy)) != null) {
                missingId = R.id.toolbar;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                if (toolbar != null) {
                    missingId = R.id.vPager;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.vPager);
                    if (recyclerView != null) {
                        missingId = R.id.workDone_main;
                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.workDone_main);
                        if (relativeLayout != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                            this.binding = new ComponentContainer(constraintLayout, frameLayout, toolbar, recyclerView, relativeLayout, 22);
                            setContentView(constraintLayout);
                            ActionBar supportActionBar = getSupportActionBar();
                            if (supportActionBar != null) {
                                supportActionBar.hide();
                            }
                            // Window flag 128 is added here and cleared in onStop, so it applies
                            // only while the activity is started.
                            getWindow().addFlags(128);
                            MonetizationManager ourInstance = MonetizationManager.ourInstance;
                            ComponentContainer componentContainer = this.binding;
                            String string = getString(R.string.AM_Banner_ID_Collapsible);
                            // The banner goes into the binding's adContainer FrameLayout, which is
                            // the adLayout view found above.
                            ourInstance.loadAdmobBannerAd(this, (FrameLayout) componentContainer.adContainer, string, BannerType.BOTTOM_COLLAPSIBLE_BANNER);
                            MonetizationManager ourInstance2 = MonetizationManager.ourInstance;
                            String string2 = getString(R.string.A_Interstitial_ID);
                            // The interstitial load is given two ID string resources, and
                            // InterstitialCallback in mode 0 receives the outcome.
                            ourInstance2.loadInterstitialAd(this, string2, getString(R.string.FB_Interstitial_ID), 2, new InterstitialCallback(this, 0));
                            ComponentContainer componentContainer2 = this.binding;
                            String title = getString(R.string.work_title);
                            Toolbar workToolbar = (Toolbar) componentContainer2.toolbar;
                            workToolbar.setTitle(title);
                            workToolbar.setTitleTextColor(getResources().getColor(R.color.new_theme_color));
                            workToolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back));
                            // A fresh list replaces the static one; the clear that follows acts on
                            // a list that is already empty.
                            imagePaths = new ArrayList<>();
                            imagePaths.clear();
                            File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                            File file = new File(externalStoragePublicDirectory, "EyeColorChanger");
                            // listFiles returns null when the folder is missing or unreadable. The
                            // list then stays empty and the empty-state layout is shown.
                            File[] files = file.listFiles();
                            if (files != null) {
                                for (File file2 : files) {
                                    // Only regular files whose names end in a lowercase .jpg,
                                    // .jpeg or .png are kept. The match is case-sensitive, so
                                    // photo.JPG is skipped.
                                    if (file2.isFile() && (file2.getName().endsWith(".jpg") || file2.getName().endsWith(".jpeg") || file2.getName().endsWith(".png"))) {
                                        ArrayList arrayList = imagePaths;
                                        arrayList.add(file2.getAbsolutePath());
                                    }
                                }
                                // Reverses the listing order: for example [a.jpg, b.png] becomes
                                // [b.png, a.jpg]. listFiles does not promise any order, so the
                                // final order depends on what the file system returns.
                                Collections.reverse(imagePaths);
                            }
                            // This local variable shadows the static field but refers to the same
                            // list object.
                            ArrayList imagePaths = WorkDoneActivityModelX.imagePaths;
                            ActivityHolder imageClickListener = new ActivityHolder(this);
                            this.adapter = new PhotoPickerAdapter(this, imagePaths, imageClickListener);
                            ComponentContainer componentContainer3 = this.binding;
                            RecyclerView recyclerView2 = (RecyclerView) componentContainer3.recyclerView;
                            // NpaGridLayoutManager with a span count of 2 gives a two-column grid.
                            NpaGridLayoutManager npaGridLayoutManager = new NpaGridLayoutManager(this, 2);
                            recyclerView2.setLayoutManager(npaGridLayoutManager);
                            recyclerView2.setItemAnimator(new DefaultItemAnimator());
                            recyclerView2.setVisibility(0);
                            ArrayList<String> arrayList2 = imagePaths;
                            // With no images, the empty layout is shown and the grid hidden only
                            // if the empty layout was GONE (8). If it was already visible, the
                            // grid stays VISIBLE (0) but has no adapter.
                            if (arrayList2.isEmpty()) {
                                RelativeLayout relativeLayout2 = (RelativeLayout) componentContainer3.emptyLayout;
                                if (relativeLayout2.getVisibility() == 8) {
                                    relativeLayout2.setVisibility(0);
                                    recyclerView2.setVisibility(8);
                                }
                            }
                            ArrayList<String> arrayList3 = imagePaths;
                            // The adapter is attached only when at least one image path was found.
                            if (!arrayList3.isEmpty()) {
                                ((RelativeLayout) componentContainer3.emptyLayout).setVisibility(8);
                                recyclerView2.setAdapter(adapter);
                            }
                            ComponentContainer componentContainer4 = this.binding;
                            ((Toolbar) componentContainer4.toolbar).setNavigationOnClickListener(new ViewClickHandler(this, 7));
                            return;
                        }
                    }
                }
            }
        }
        // Reached when any required child view is null. getResourceName turns missingId into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override // android.app.Activity
    public final void onStop() {
        // Clears the flag 128 added in onCreate before the activity stops.
        getWindow().clearFlags(128);
        super.onStop();
    }

    /**
     * Gives the static bridge above access to super.onBackPressed, which it cannot call directly
     * from outside the instance.
     */
    private final void superOnBackPressed() {
        super.onBackPressed();
    }
}
