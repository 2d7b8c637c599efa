// Stand-in for Google Mobile Ads (not served here): an ad's media; the stand-in's ads carry none.
package com.google.android.gms.ads;

import android.os.RemoteException;

public final class MediaContent {
    private final VideoController videoController = new VideoController();
    private final Delegate delegate = new Delegate();

    public VideoController getVideoController() {
        return videoController;
    }

    public Delegate getDelegate() {
        return delegate;
    }

    public static final class Delegate {
        /** The video's delegate: none. */
        public Object d() throws RemoteException {
            return null;
        }
    }
}
