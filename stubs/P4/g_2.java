/* Stand-in for a shrunk Firebase Remote Config type (not served here), named as the app uses it; nothing reaches a server. */
package P4;

/** A fetch outcome: status, the values and a template version. */
public final class g_2 {
    public final int status;
    public final Object values;
    public final Object template;

    public g_2(int status, Object values, Object template) {
        this.status = status;
        this.values = values;
        this.template = template;
    }
}
