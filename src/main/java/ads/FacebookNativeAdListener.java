/*
 * Handles a Facebook native ad load. On success the manager draws the ad into the container with
 * the given layout, and the ad goes to the callback. On error the container is hidden and the
 * callback gets null. Container and callback are both optional, each is checked before use, and
 * the remaining events are ignored.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.velnorex.eye.color.changer.lense.photoeditor.monetizationutils.MonetizationManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A Facebook native load: the ad is drawn into the container and goes to the callback; a failure hides the container. */
public final class FacebookNativeAdListener implements NativeAdListener {
    public final Function1<Object, Unit> callback;
    public final NativeAd nativeAd;
    public final FrameLayout container;
    public final MonetizationManager manager;
    public final Activity activity;
    /**
     * Passed unchanged to inflateFacebookNative as the layout to draw with.
     */
    public final int layout;

    public FacebookNativeAdListener(Function1<Object, Unit> callback, NativeAd nativeAd, FrameLayout container,
                                    MonetizationManager manager, Activity activity, int layout) {
        this.callback = callback;
        this.nativeAd = nativeAd;
        this.container = container;
        this.manager = manager;
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Drawing happens before the callback, so a caller that receives the ad finds it already
        // inflated into the container.
        if (container != null) {
            manager.inflateFacebookNative(activity, container, layout, nativeAd);
        }
        if (callback != null) {
            // The stored nativeAd is passed on rather than the Ad argument.
            callback.invoke(nativeAd);
        }
    }

    @Override
    public void onError(Ad ad, AdError error) {
        if (container != null) {
            // GONE rather than INVISIBLE, so the empty slot takes no layout space.
            container.setVisibility(View.GONE);
        }
        if (callback != null) {
            callback.invoke(null);
        }
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
