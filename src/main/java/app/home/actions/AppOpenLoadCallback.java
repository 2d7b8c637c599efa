/*
 * Receives the outcome of an app open ad load and writes it back into the owning AppOpenManager.
 * Both outcomes clear its isLoading flag, and only a successful load stores the ad.
 */
package app.home.actions;

import android.util.Log;

import com.google.android.gms.internal.ads.U5_2;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdLoadCallback;

import java.util.Date;

/**
 * Load callback for the app open ad; stores the loaded ad on its {@link AppOpenManager}.
 */
public final class AppOpenLoadCallback extends AdLoadCallback {

    public final AppOpenManager owner;

    public AppOpenLoadCallback(AppOpenManager owner) {
        this.owner = owner;
    }


    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Clearing isLoading lets a later loadAppOpenAd call start a new request, and appOpenAd
        // keeps whatever it held.
        owner.isLoading = false;
        Log.d("AppOpenAd", "App Open onAdFailedToLoad: ");


    }

    @Override
    public final void onAdLoaded(Object p0) {

        U5_2 ad = (U5_2) p0;
        owner.isLoading = false;
        Log.d("AppOpenAd", "App Open Loaded: ");
        // Once appOpenAd is non-null, AppOpenManager.onStart shows it instead of loading another.
        owner.appOpenAd = ad;
        new Date().getTime();
    }



}
