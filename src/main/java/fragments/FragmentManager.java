package fragments;

import com.google.android.gms.internal.ads.fd;

import java.util.ArrayDeque;

/** The permission requests still waiting for a result, oldest first, and the store that names fragments. */
public final class FragmentManager {
    /**
     * ArrayDeque rejects null entries.
     */
    public final ArrayDeque<ProgressRecord> pendingRequests = new ArrayDeque<>();
    public fd store;
}
