package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.velnorex.eye.color.changer.lense.photoeditor.R;

/** The views of the languages screen (layout fragment_language_settings). */
public final class LanguageSettingsBinding {
    public final View root;
    /** The top bar; tapping it goes back. */
    public final View layout;
    public final RecyclerView recycler;
    public final Button done;
    public final CardView cardView;
    public final NativeAd nativeAd;

    private LanguageSettingsBinding(View root) {
        this.root = root;
        this.layout = root.findViewById(R.id.language_top_bar);
        this.recycler = root.findViewById(R.id.language_list);
        this.done = root.findViewById(R.id.language_done);
        this.cardView = root.findViewById(R.id.language_ad_card);
        // The ad card's view is wrapped once here and shared through both fields of NativeAd.
        this.nativeAd = new NativeAd(root.findViewById(R.id.ad_view));
    }

    /**
     * With attachToParent true, inflate returns the parent rather than the layout's root. root is
     * then the parent, and the lookups search from there.
     */
    public static LanguageSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new LanguageSettingsBinding(inflater.inflate(R.layout.fragment_language_settings, parent, attachToParent));
    }

    /** The native ad in the card: the ad view is also the layout its asset views are found in. */
    public static final class NativeAd {
        public final NativeAdView adView;
        public final NativeAdView adLayout;

        NativeAd(NativeAdView adView) {
            this.adView = adView;
            // One view under two names, so code using either field reaches the same NativeAdView.
            this.adLayout = adView;
        }
    }
}
