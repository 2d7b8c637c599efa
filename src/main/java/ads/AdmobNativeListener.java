package ads;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.velnorex.eye.color.changer.lense.photoeditor.monetizationutils.MonetizationManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * An AdMob native load: once loaded, the ad that the loader stored in holder is drawn into the
 * container with the AdMob layout and goes to the callback. On a failure the Facebook native ad is
 * tried when preferFacebook is set; else the container is hidden and the callback gets null.
 */
public final class AdmobNativeListener extends AdListener {
    public final Boolean preferFacebook;
    public final Integer templateType;
    public final MonetizationManager manager;
    public final Activity activity;
    public final FrameLayout container;
    public final Integer admobLayout;
    public final String facebookId;
    public final String admobId;
    public final Function1<Object, Unit> callback;
    public final Ref.ObjectRef<NativeAd> holder;

    public AdmobNativeListener(Boolean preferFacebook, Integer templateType, MonetizationManager manager, Activity activity,
                               FrameLayout container, Integer admobLayout, String facebookId, String admobId,
                               Function1<Object, Unit> callback, Ref.ObjectRef<NativeAd> holder) {
        this.preferFacebook = preferFacebook;
        this.templateType = templateType;
        this.manager = manager;
        this.activity = activity;
        this.container = container;
        this.admobLayout = admobLayout;
        this.facebookId = facebookId;
        this.admobId = admobId;
        this.callback = callback;
        this.holder = holder;
    }

    @Override
    public void onAdLoaded() {
        if (admobLayout != null) {
            // The ad comes from holder, which the loader fills; this listener never sets it.
            manager.inflateAdmobNativeAd(activity, holder.element, container, admobLayout);
        }
        // Runs even when no layout is given, so the ad can be handed over without being drawn.
        if (callback != null) {
            callback.invoke(holder.element);
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Boolean.TRUE.equals treats a null preference as false. Both a Facebook preference and a
        // template type are needed, or the container is hidden.
        if (Boolean.TRUE.equals(preferFacebook) && templateType != null) {
            // The same callback is passed on, so it is not invoked in this branch.
            manager.showFacebookNativeAd(activity, container, templateType, admobLayout, facebookId, admobId, false, callback);
            return;
        }
        container.setVisibility(View.GONE);
        if (callback != null) {
            callback.invoke(null);
        }
    }
}
