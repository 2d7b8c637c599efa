package ads;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.velnorex.eye.color.changer.lense.photoeditor.monetizationutils.MonetizationManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An AdMob interstitial load: the loaded ad goes to the callback (and is kept as the manager's
 * mStep3InterstitialAdmob); on a failure the Facebook id is tried when fallback is set, else the
 * callback gets null.
 */
public final class AdmobInterstitialListener extends InterstitialAdLoadCallback {
    public final MonetizationManager manager;
    public final Activity activity;
    public final String facebookId;
    public final String admobId;
    public final boolean fallback;
    public final Function1<Object, Unit> callback;

    public AdmobInterstitialListener(MonetizationManager manager, Activity activity, String facebookId, String admobId,
                                     boolean fallback, Function1<Object, Unit> callback) {
        this.manager = manager;
        this.activity = activity;
        this.facebookId = facebookId;
        this.admobId = admobId;
        this.fallback = fallback;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        // Stored before the callback runs, so the callback already sees the ad on the manager.
        manager.setMStep3InterstitialAdmob(ad);
        // The callback is optional; when it is null, both a loaded ad and a failure go unreported.
        if (callback != null) {
            callback.invoke(ad);
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        if (fallback) {
            // The same callback goes along with this load, so it is not called here.
            manager.loadFacebookInterstitial(activity, facebookId, admobId, false, callback);
        } else if (callback != null) {
            callback.invoke(null);
        }
    }
}
