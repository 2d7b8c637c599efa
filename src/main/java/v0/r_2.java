package v0;

/** A deep link that only unreached code of DelegateInitializer builds (kind 16): its URI pattern, action and MIME type. */
public class r_2 {
    public final String uriPattern;
    public final String action;
    public final String mimeType;

    /**
     * Each part is stored as given; null is accepted for any of them.
     */
    public r_2(String uriPattern, String action, String mimeType) {
        this.uriPattern = uriPattern;
        this.action = action;
        this.mimeType = mimeType;
    }
}
