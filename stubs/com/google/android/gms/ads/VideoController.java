// Stand-in for Google Mobile Ads (not served here): the controller of an ad's video; the stand-in's ads have none.
package com.google.android.gms.ads;

public final class VideoController {
    /** Guards v. */
    public final Object u = new Object();
    /** The video's delegate; null while there is no video. */
    public Object v;
    private VideoLifecycleCallbacks callbacks;

    public void w(Object delegate) {
        synchronized (u) {
            v = delegate;
        }
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoStart() {
        }

        public void onVideoEnd() {
        }
    }
}
