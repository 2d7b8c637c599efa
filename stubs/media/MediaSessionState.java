// Stand-in for a Firebase measurement class (not served here) that only unreached code of ParcelCreator builds.
package media;

public class MediaSessionState {
    public String id;
    public String origin;
    public MediaAttributes attributes;
    public long createdAt;
    public boolean active;
    public String triggerName;
    public MediaTrackEntry triggerEntry;
    public long timeout;
    public MediaTrackEntry timedOutEntry;
    public long timeToLive;
    public MediaTrackEntry expiredEntry;

    public MediaSessionState(String id, String origin, MediaAttributes attributes, long createdAt, boolean active, String triggerName, MediaTrackEntry triggerEntry, long timeout, MediaTrackEntry timedOutEntry, long timeToLive, MediaTrackEntry expiredEntry) {
        this.id = id;
        this.origin = origin;
        this.attributes = attributes;
        this.createdAt = createdAt;
        this.active = active;
        this.triggerName = triggerName;
        this.triggerEntry = triggerEntry;
        this.timeout = timeout;
        this.timedOutEntry = timedOutEntry;
        this.timeToLive = timeToLive;
        this.expiredEntry = expiredEntry;
    }
}
