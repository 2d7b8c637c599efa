// Stand-in for Google Mobile Ads (not served here): the native ad loader. A load hands a native ad with plain text fields
// and no media to forNativeAd's listener, then tells the ad listener; while the stand-in fails loads,
// only the failure.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.Ab;
import com.google.android.gms.internal.ads.s8;

import standin.AdsStandIn;

/**
 * Unlike the real SDK, loads ignore their request and reach no network: each posts either a
 * no-fill failure or a fixed text-only ad followed by onAdLoaded, reading the fail flag when
 * loadAd is called; options given to the delegate are stored and never read.
 */
public class AdLoader {
    /** The context the loader was built with. */
    public final Context a;
    /** What loads. */
    public final Loader b;

    AdLoader(Context context, Loader loader) {
        this.a = context;
        this.b = loader;
    }

    public static final class Loader {
        private final String adUnitId;
        private final NativeAd.OnNativeAdLoadedListener nativeListener;
        private final AdListener adListener;

        Loader(String adUnitId, NativeAd.OnNativeAdLoadedListener nativeListener, AdListener adListener) {
            this.adUnitId = adUnitId;
            this.nativeListener = nativeListener;
            this.adListener = adListener;
        }

        public void loadAd(Object request) throws RemoteException {
            final boolean fail = AdsStandIn.failLoads;
            AdsStandIn.post(() -> {
                if (fail) {
                    if (adListener != null) {
                        adListener.onAdFailedToLoad(LoadAdError.noFill());
                    }
                    return;
                }
                if (nativeListener != null) {
                    nativeListener.onNativeAdLoaded(new Ab(adUnitId));
                }
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            });
        }
    }

    public static class Builder {
        private final Context context;
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeListener;
        private AdListener adListener;
        private final Delegate delegate = new Delegate();

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public Delegate getDelegate() {
            return delegate;
        }

        public AdLoader build() {
            return new AdLoader(context, new Loader(adUnitId, nativeListener, adListener));
        }
    }

    public static final class Delegate {
        private s8 nativeAdOptions;

        public void setNativeAdOptions(s8 options) throws RemoteException {
            this.nativeAdOptions = options;
        }
    }
}
