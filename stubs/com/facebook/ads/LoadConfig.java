// Stand-in for Facebook Audience Network (not served here): an ad's load configuration; the listener given to it is the ad's at once.
package com.facebook.ads;

public final class LoadConfig {
    private final AdListenerHolder holder;

    LoadConfig(AdListenerHolder holder) {
        this.holder = holder;
    }

    public LoadConfig withAdListener(AdListener listener) {
        holder.listener = listener;
        return this;
    }

    public LoadConfig build() {
        return this;
    }

    static final class AdListenerHolder {
        AdListener listener;
    }
}
