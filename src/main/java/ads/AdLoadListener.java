package ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/** Logs the failures of a native banner load (kind 0); the loaded ad is handled by the loader's callback. */
public final class AdLoadListener extends AdListener {
    public final int kind;

    public AdLoadListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Only logs; nothing is retried or hidden here, and kind is not read.
        Log.d("AdsInformation", "Native banner failed to load: " + error.getMessage());
    }
}
