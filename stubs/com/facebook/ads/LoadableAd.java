// Part of the Facebook Audience Network stand-in (not served here): what its interstitial and native ads
// share: a placement that loads (unless the stand-in fails loads) and reports to the listener of its load config.
package com.facebook.ads;

import standin.AdsStandIn;

abstract class LoadableAd implements Ad {
    final String placementId;
    final LoadConfig.AdListenerHolder holder = new LoadConfig.AdListenerHolder();
    boolean loaded;

    LoadableAd(String placementId) {
        this.placementId = placementId;
    }

    public LoadConfig buildLoadAdConfig() {
        return new LoadConfig();
    }

    public void loadAd(LoadConfig config) {
        holder.listener = config.listener;
        final boolean fail = AdsStandIn.failLoads;
        // Succeeds with no network unless failLoads; Audience Network fetches from its servers.
        AdsStandIn.post(() -> {
            loaded = !fail;
            if (holder.listener == null) {
                return;
            }
            if (fail) {
                holder.listener.onError(this, AdError.NO_FILL);
            } else {
                holder.listener.onAdLoaded(this);
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    @Override
    public void destroy() {
        loaded = false;
    }
}
