package observers;

import androidx.lifecycle.Observer;

import app.continuation.ContinuationBlock;

import com.velnorex.eye.color.changer.lense.photoeditor.views.fragmentModelX.HomeFragment;

import ui.UiExtensions;

/** Home's ad-free flag: the premium offer is hidden once ads are removed (ContinuationBlock kind 3). */
public final class RemoveAdsObserver implements Observer<Boolean> {

    public final HomeFragment fragment;
    public final int kind;

    public RemoveAdsObserver(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Boolean removeAds) {
        // The flag is passed on as it came, null included. ContinuationBlock kind 3 does the
        // hiding, through UiExtensions.withActivity.
        UiExtensions.withActivity(this.fragment, new ContinuationBlock(removeAds, 3, this.fragment));
    }
}
