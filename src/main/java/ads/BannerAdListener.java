package ads;

import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.velnorex.eye.color.changer.lense.photoeditor.monetizationutils.MonetizationManager;

/** A banner load: a loaded banner is moved into its slot; a failed one clears and hides the slot. */
public final class BannerAdListener extends AdListener {
    public final MonetizationManager manager;
    public final AdView bannerView;
    public final FrameLayout slot;

    public BannerAdListener(MonetizationManager manager, AdView bannerView, FrameLayout slot) {
        this.manager = manager;
        this.bannerView = bannerView;
        this.slot = slot;
    }

    @Override
    public void onAdLoaded() {
        // Runs only on a successful load, so only a loaded banner goes into the slot.
        manager.displayBannerAd(bannerView, slot);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // The slot is handed over with a null banner, so displayBannerAd receives no banner to
        // place.
        manager.displayBannerAd(null, slot);
    }
}
