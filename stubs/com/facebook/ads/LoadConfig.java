// Stand-in for Facebook Audience Network (not served here): an ad's load configuration; the listener given to it
// becomes the ad's when the configuration is passed to loadAd.
package com.facebook.ads;

public final class LoadConfig {
    AdListener listener;

    public LoadConfig withAdListener(AdListener listener) {
        this.listener = listener;
        return this;
    }

    public LoadConfig build() {
        return this;
    }

    static final class AdListenerHolder {
        AdListener listener;
    }
}
