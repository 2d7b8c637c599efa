package ads;

import com.google.android.gms.ads.VideoController;

/** Listens to a native ad's video; nothing is done with its events. */
public final class VideoLifecycleListener extends VideoController.VideoLifecycleCallbacks {
}
