// Stand-in for a Google Play services class (not served here) that only unreached code of ParcelCreator builds.
package triple;

public class ParcelableTriple {
    public String title;
    public String subtitle;
    public String detail;

    public ParcelableTriple(String title, String subtitle, String detail) {
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
    }
}
