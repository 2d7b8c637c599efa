/* Stand-in for a shrunk Firebase type (not served here), named as the app uses it; nothing reaches a server. */
package N4;

/** A library name and version reported with the app. */
public final class a_2 {
    public final String name;
    public final String version;

    public a_2(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
