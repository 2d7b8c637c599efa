// Stand-in for Google Mobile Ads (not served here): a native ad load run on the SDK's background executor.
package m3;

import android.os.RemoteException;

import com.google.android.gms.ads.AdLoader;

import y2.AdRequestConfig;
import y2.AdRequestFactory;

public final class AdLoadTask implements Runnable {
    private final AdLoader loader;
    private final AdRequestConfig config;

    public AdLoadTask(AdLoader loader, AdRequestConfig config, int kind, boolean retry) {
        this.loader = loader;
        this.config = config;
    }

    @Override
    public void run() {
        try {
            loader.b.loadAd(AdRequestFactory.create(loader.a, config));
        } catch (RemoteException e) {
            logging.AdLogger.error("Failed to load ad.", e);
        }
    }
}
