// Stand-in for Google Mobile Ads (not served here): an app-open ad under its shrunk name. It loads
// unless the stand-in fails loads; show reports shown, then dismissed.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import standin.AdsStandIn;

public final class U5_2 {
    /** The ad's callbacks: t receives its full-screen events. */
    public final Callbacks b = new Callbacks();

    public static final class Callbacks {
        public FullScreenContentCallback t;
    }

    public static void load(Context context, AdRequest request, AdLoadCallback callback) {
        final boolean fail = AdsStandIn.failLoads;
        final U5_2 ad = new U5_2();
        AdsStandIn.post(() -> {
            if (fail) {
                callback.onAdFailedToLoad(LoadAdError.noFill());
            } else {
                callback.onAdLoaded(ad);
            }
        });
    }

    public void show(Activity activity) {
        final FullScreenContentCallback shown = b.t;
        if (shown == null) {
            return;
        }
        shown.onAdShowedFullScreenContent();
        AdsStandIn.post(shown::onAdDismissedFullScreenContent);
    }
}
