/*
 * Holds shared app state in memory as plain fields with getters and setters and no other logic. It
 * keeps two loaded native ads, each with a loading flag and a LiveData slot, plus interstitial
 * objects typed as Object, an interstitial counter, a one-time price string, a forced-rating flag
 * and a remove-ads LiveData. Nothing here loads, clears or checks an ad, so callers must keep a
 * flag, its ad and its LiveData in step themselves.
 */
package com.velnorex.eye.color.changer.lense.photoeditor.repositoryModelX;

import com.google.android.gms.ads.nativead.NativeAd;

import androidx.annotation.Keep;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class MyRepository {
    /**
     * Loading flag for the exit native ad. Nothing here links it to existNativeAd, so the caller
     * that sets it must also clear it when the load ends.
     */
    private boolean exitNativeAdLoading;
    private NativeAd existNativeAd;
    /**
     * Starts null and stays null until setExitNativeAdLoadedCallback runs, so code using the
     * getter must handle null. The same holds for languagesNativeAdLoaded.
     */
    private MutableLiveData exitNativeAdLoadedCallback;
    /**
     * Starts as the empty string, and its setter rejects null, so getPriceStringOneTime never
     * returns null.
     */
    private String priceStringOneTime = "";
    private NativeAd languagesNativeAd;
    private MutableLiveData languagesNativeAdLoaded;
    private boolean languagesNativeAdLoading;
    /**
     * Typed as Object, so a reader must cast it back to whatever type was stored. The same holds
     * for mWorkInterstitial and stepBPInt.
     */
    private Object eyeSelectionInterstitial;
    /**
     * Starts at 0 and changes only through its setter, which accepts any int with no bounds check.
     */
    private int eyeSelectionInterstitialCount;
    private Object mWorkInterstitial;
    private Object stepBPInt;
    private boolean stepBPIntLoading;
    private boolean showRatingDialogOnForce;
    private MutableLiveData shouldRemoveAds;

    public MyRepository() {
        super();
        // Created up front, and its setter rejects null, so getShouldRemoveAds never returns null,
        // unlike the other MutableLiveData fields.
        this.shouldRemoveAds = new MutableLiveData();
    }

    public final NativeAd getExistNativeAd() {
        return this.existNativeAd;
    }

    public final MutableLiveData getExitNativeAdLoadedCallback() {
        return this.exitNativeAdLoadedCallback;
    }

    public final boolean getExitNativeAdLoading() {
        return this.exitNativeAdLoading;
    }

    public final Object getEyeSelectionInterstitial() {
        return this.eyeSelectionInterstitial;
    }

    public final int getEyeSelectionInterstitialCount() {
        return this.eyeSelectionInterstitialCount;
    }

    public final NativeAd getLanguagesNativeAd() {
        return this.languagesNativeAd;
    }

    public final MutableLiveData getLanguagesNativeAdLoaded() {
        return this.languagesNativeAdLoaded;
    }

    public final boolean getLanguagesNativeAdLoading() {
        return this.languagesNativeAdLoading;
    }

    public final Object getMWorkInterstitial() {
        return this.mWorkInterstitial;
    }

    public final String getPriceStringOneTime() {
        return this.priceStringOneTime;
    }

    public final MutableLiveData getShouldRemoveAds() {
        return this.shouldRemoveAds;
    }

    public final boolean getShowRatingDialogOnForce() {
        return this.showRatingDialogOnForce;
    }

    public final Object getStepBPInt() {
        return this.stepBPInt;
    }

    public final boolean getStepBPIntLoading() {
        return this.stepBPIntLoading;
    }

    public final void setExistNativeAd(NativeAd existNativeAd) {
        this.existNativeAd = existNativeAd;
    }

    public final void setExitNativeAdLoadedCallback(MutableLiveData exitNativeAdLoadedCallback) {
        this.exitNativeAdLoadedCallback = exitNativeAdLoadedCallback;
    }

    public final void setExitNativeAdLoading(boolean exitNativeAdLoading) {
        this.exitNativeAdLoading = exitNativeAdLoading;
    }

    public final void setEyeSelectionInterstitial(Object eyeSelectionInterstitial) {
        this.eyeSelectionInterstitial = eyeSelectionInterstitial;
    }

    public final void setEyeSelectionInterstitialCount(int eyeSelectionInterstitialCount) {
        this.eyeSelectionInterstitialCount = eyeSelectionInterstitialCount;
    }

    public final void setLanguagesNativeAd(NativeAd languagesNativeAd) {
        this.languagesNativeAd = languagesNativeAd;
    }

    public final void setLanguagesNativeAdLoaded(MutableLiveData languagesNativeAdLoaded) {
        this.languagesNativeAdLoaded = languagesNativeAdLoaded;
    }

    public final void setLanguagesNativeAdLoading(boolean languagesNativeAdLoading) {
        this.languagesNativeAdLoading = languagesNativeAdLoading;
    }

    public final void setMWorkInterstitial(Object mWorkInterstitial) {
        this.mWorkInterstitial = mWorkInterstitial;
    }

    public final void setPriceStringOneTime(String priceStringOneTime) {
        // checkNotNullParameter throws a NullPointerException before the assignment when given
        // null, so the previous value stays in place.
        Intrinsics.checkNotNullParameter(priceStringOneTime, "<set-?>");
        this.priceStringOneTime = priceStringOneTime;
    }

    public final void setShouldRemoveAds(MutableLiveData shouldRemoveAds) {
        // A null argument throws here, as in the price setter, and the existing LiveData is kept.
        Intrinsics.checkNotNullParameter(shouldRemoveAds, "<set-?>");
        this.shouldRemoveAds = shouldRemoveAds;
    }

    public final void setShowRatingDialogOnForce(boolean showRatingDialogOnForce) {
        this.showRatingDialogOnForce = showRatingDialogOnForce;
    }

    public final void setStepBPInt(Object stepBPInt) {
        this.stepBPInt = stepBPInt;
    }

    public final void setStepBPIntLoading(boolean stepBPIntLoading) {
        this.stepBPIntLoading = stepBPIntLoading;
    }
}
