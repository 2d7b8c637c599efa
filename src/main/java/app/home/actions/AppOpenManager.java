package app.home.actions;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.internal.ads.U5_2;
import com.velnorex.eye.color.changer.lense.photoeditor.MyAppModelX;
import com.velnorex.eye.color.changer.lense.photoeditor.apputils.NetworkUtils;
import com.velnorex.eye.color.changer.lense.photoeditor.views.activitiesModelX.HomeActivityOld;

import com.google.android.gms.ads.AdRequest;
import ads.AdEventForwarder;
import org.koin.core.Koin;
import delayed.DelayedAction;
import org.koin.core.component.KoinComponent;
import app.storage.PreferenceStore;
import app.util.WidgetUtils;
import runnables.ShowAdRunnable;
import org.koin.core.context.GlobalContext;

/**
 * Manages the AdMob app open ad:
 *  - Loads an ad when eligible (non-premium, none loaded or loading, startCount <= 1)
 *  - Shows the ad when the process comes to the foreground (ON_START)
 *  - Skips showing when an ad is already showing or the user is premium
 */
public final class AppOpenManager
        implements KoinComponent,
        LifecycleObserver,
        Application.ActivityLifecycleCallbacks {

    /** The most recently loaded app open ad; cleared when HomeActivityOld is destroyed. */
    public U5_2 appOpenAd;
    public AppOpenLoadCallback loadCallback;
    public final MyAppModelX application;
    /**
     * Static, so one flag is shared across all instances of this class.
     */
    public static boolean isShowingAd;
    public boolean isLoading;
    public Activity currentActivity;
    /**
     * loadAppOpenAd skips loading when this is above 1. For example, 2 blocks loading, while 0 and
     * 1 proceed.
     */
    public int startCount;

    /**
     * Creates the manager and registers it for activity and process lifecycle events.
     */
    public AppOpenManager(MyAppModelX application) {
        // The constructor registers this instance for process and activity events. Creating a
        // second instance would register a second observer that gets every event too.
        this.application = application;

        // Register for Activity lifecycle events.
        application.registerActivityLifecycleCallbacks(this);

        // Register for process lifecycle events.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @Override
    public final Koin getKoin() {
        // Throws until Koin has been started, so getKoin must only be called after startup.
        Koin koin = GlobalContext.INSTANCE.getOrNull();
        if (koin == null) {
            throw new IllegalStateException("KoinApplication has not been started");
        }
        return koin;
    }

    /** No-op. */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onResume() {
    }

    /**
     * Resets startCount, checks the premium flag, and either shows the loaded ad
     * or loads a new one.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        this.startCount = 0;

        MyAppModelX app = this.application;

        boolean premiumAny = WidgetUtils.isPurchased(app.getApplicationContext());
        Log.d("TAG", "onStartAPpOpen: " + premiumAny);

        // Premium users get no ad shown and no load started on foreground.
        if (premiumAny
                || PreferenceStore.getInstance(app.getApplicationContext())
                .getBoolean("upgradeToPremium_")) {
            return;
        }

        // Shows only when an ad is loaded and none is already showing. Otherwise a load is
        // attempted, and that load itself declines while one is loading or loaded.
        if (!isShowingAd && this.appOpenAd != null) {
            // Ad is available — show it.
            Log.d("TAG", "showAdIfAvailableCalled: ");

            AdEventForwarder forwarder = new AdEventForwarder(this, 1);

            // The show runs 500 ms later on the main thread. The forwarder is attached to the ad
            // synchronously below, so it is in place before then.
            new Handler(Looper.getMainLooper()).postDelayed(
                    new ShowAdRunnable(this, 2), 500L);

            // Attach the full-screen callback to the ad.
            U5_2 appOpenAd = this.appOpenAd;
            if (appOpenAd != null) {
                appOpenAd.b.t = forwarder;
            }
        } else {
            // Otherwise load a new ad.
            this.startCount = 0;
            loadAppOpenAd();
        }
    }


    /** No-op. */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onPause() {
        // No action.
    }

    /** Resets startCount. */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        this.startCount = 0;
    }

    /** No-op. */
    @Override
    public final void onActivityCreated(Activity p0, Bundle p1) {
    }

    /**
     * Clears [appOpenAd] if the destroyed activity is [HomeActivityOld],
     * then resets startCount and the current activity.
     */
    @Override
    public final void onActivityDestroyed(Activity p0) {
        // Only destroying HomeActivityOld drops the loaded ad. Other activities keep it for the
        // next foreground start.
        if (p0 instanceof HomeActivityOld) {
            appOpenAd = null;
        }
        this.startCount = 0;
        this.currentActivity = null;
    }

    /** No-op. */
    @Override
    public final void onActivityPaused(Activity p0) {
    }

    /** Sets [currentActivity] to p0. */
    @Override
    public final void onActivityResumed(Activity p0) {
        this.currentActivity = p0;
    }

    /** No-op. */
    @Override
    public final void onActivitySaveInstanceState(Activity p0, Bundle p1) {
    }

    /** Sets [currentActivity] to p0. */
    @Override
    public final void onActivityStarted(Activity p0) {
        this.currentActivity = p0;
    }

    /** No-op. */
    @Override
    public final void onActivityStopped(Activity p0) {
    }

    /**
     * Loads a new app open ad:
     * 1. If the user is premium → return.
     * 2. If an ad already exists or is loading → return.
     * 3. If startCount > 1 → return.
     * 4. Creates the load callback, builds the request and loads it after a 250 ms delay.
     * Any exception is ignored.
     */
    public final void loadAppOpenAd() {
        MyAppModelX app = this.application;
        // Any exception here, including from the preference store, is swallowed and no ad is
        // requested.
        try {
            boolean premiumAny = WidgetUtils.isPurchased(app.getApplicationContext());

            if (premiumAny) return;

            if (appOpenAd != null || isLoading) {
                return;
            }

            // The cutoff is strictly greater than 1, so a count of 1 still loads.
            if (this.startCount > 1) {
                return;
            }

            loadCallback = new AppOpenLoadCallback(this);

            AdRequest.Builder callback = new AdRequest.Builder(29);
            AdRequest adRequest = new AdRequest(callback);

            Context context = app.getApplicationContext();
            Log.d("TAG", "fetchAdCallingNow: " + NetworkUtils.isConnected(context));

            // Set before posting, so another call during the 250 ms delay returns early.
            // AppOpenLoadCallback clears it on load or failure.
            isLoading = true;

            Handler handler = new Handler(Looper.getMainLooper());
            DelayedAction action = new DelayedAction(this, 2, adRequest);
            handler.postDelayed(action, 250L);
        } catch (Exception ignored) {
        }
    }
}
