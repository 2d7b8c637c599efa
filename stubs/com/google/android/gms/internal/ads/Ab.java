// Stand-in for Google Mobile Ads (not served here): the native ad the stand-in loader hands out.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.NativeAd;

public class Ab extends NativeAd {
    /** The ad's engine: x() destroys the ad. */
    public final Engine a = new Engine();
    /** The ad's icon; null, as the stand-in's ads have none. */
    public Icon c;
    private final String adUnitId;

    public Ab(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public String getHeadline() {
        return "Test ad";
    }

    @Override
    public String getBody() {
        return "A stand-in ad for " + adUnitId;
    }

    @Override
    public String getCallToAction() {
        return "Open";
    }

    @Override
    public Image getIcon() {
        return c;
    }

    @Override
    public MediaContent getMediaContent() {
        return null;
    }

    @Override
    public void destroy() {
        a.destroyed = true;
    }

    public static final class Engine {
        boolean destroyed;

        public void x() throws RemoteException {
            destroyed = true;
        }
    }

    public static final class Icon extends Image {
        public Drawable v;

        @Override
        public Drawable getDrawable() {
            return v;
        }
    }
}
