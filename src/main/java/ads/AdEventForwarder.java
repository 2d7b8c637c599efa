/*
 * Sends one set of full-screen ad callbacks to one of three receivers, chosen by the kind tag
 * fixed at construction: a Function1 continuation, an AppOpenManager, or a mediation
 * AdapterListener. Each callback switches on kind and casts target to the matching type. The kind
 * and target given to the two-argument constructor must therefore agree, or the cast throws
 * ClassCastException when the callback fires. Continuations receive true on dismissal and false
 * when the ad fails to show.
 */
package ads;

import android.os.RemoteException;
import android.util.Log;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.Ka;
import com.google.android.gms.internal.ads.Rq;

import app.home.actions.AppOpenManager;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.common.internal.Preconditions;
import kotlin.jvm.functions.Function1;
import com.google.android.gms.ads.AdError;
import logging.AdLogger;
import mediation.AdapterListener;

public final class AdEventForwarder extends FullScreenContentCallback {
    // 0: coroutine result, 1: app open ad manager, 2: mediation adapter listener
    public final int kind;
    public final Object target;

    /**
     * The adapter argument is not kept; only the listener is stored, under kind 2.
     */
    public AdEventForwarder(AbstractAdViewAdapter adapter, AdapterListener listener) {
        this.kind = 2;
        this.target = listener;
    }

    public AdEventForwarder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.kind) {
            case 0:
                // The continuation is resumed with true here and with false on a show failure; the
                // shown event leaves it untouched.
                Function1 continuation = (Function1) this.target;
                Boolean bool = Boolean.TRUE;
                continuation.invoke(bool);
                return;
            case 1:
                Log.d("AppOpenAd", "App Open Ad Closed");
                AppOpenManager appOpenManager = (AppOpenManager) this.target;
                // isShowingAd is static, so clearing it here affects every AppOpenManager; it
                // pairs with the true set in onAdShowedFullScreenContent.
                appOpenManager.appOpenAd = null;
                AppOpenManager.isShowingAd = false;
                appOpenManager.startCount = 0;
                appOpenManager.loadAppOpenAd();
                return;
            default:
                // Any kind other than 0 or 1 lands here, so target must be this listener type or
                // the cast throws.
                Rq rq = (Rq) ((AdapterListener) this.target);
                // checkMainThread fails unless this runs on the main thread, and it runs before
                // any remote call is tried.
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                AdLogger.debug("Adapter called onAdClosed.");
                try {
                    ((Ka) rq.u).c();
                } catch (RemoteException e) {
                    // A RemoteException is logged and swallowed, so it never propagates out of
                    // this callback.
                    AdLogger.warn("#007 Could not call remote method.", e);
                }
                return;
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adFailure) {
        switch (this.kind) {
            case 0:
                Function1 continuation = (Function1) this.target;
                Boolean bool = Boolean.FALSE;
                continuation.invoke(bool);
                return;
            // A show failure resets only startCount; the ad reference and the showing flag keep
            // their values.
            case 1:
                ((AppOpenManager) this.target).startCount = 0;
                Log.d("AppOpenAd", "App open Ad Failed Error " + adFailure.message);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                Log.d("AppOpenAd", "App Open Ad Shown");
                AppOpenManager.isShowingAd = true;
                ((AppOpenManager) this.target).startCount = 0;
                return;
            default:
                Rq rq = (Rq) ((AdapterListener) this.target);
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                AdLogger.debug("Adapter called onAdOpened.");
                try {
                    ((Ka) rq.u).m();
                } catch (RemoteException e) {
                    AdLogger.warn("#007 Could not call remote method.", e);
                }
                return;
        }
    }
}
