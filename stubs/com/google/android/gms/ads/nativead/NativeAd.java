// Stand-in for Google Mobile Ads (not served here): a native ad: plain text fields, an optional icon, no media.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

public abstract class NativeAd {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract Image getIcon();

    public abstract MediaContent getMediaContent();

    public abstract void destroy();

    public final String headline() {
        return getHeadline();
    }

    public final String body() {
        return getBody();
    }

    public final String callToAction() {
        return getCallToAction();
    }

    public final MediaContent mediaContent() {
        return getMediaContent();
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
