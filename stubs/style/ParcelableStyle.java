// Stand-in for a Google Play services class (not served here) that only unreached code of ParcelCreator builds.
package style;

public class ParcelableStyle {
    public boolean enabled;
    public boolean visible;
    public String name;
    public boolean selected;
    public float weight;
    public int order;
    public boolean primary;
    public boolean expanded;
    public boolean pinned;

    public ParcelableStyle(boolean enabled, boolean visible, String name, boolean selected, float weight, int order, boolean primary, boolean expanded, boolean pinned) {
        this.enabled = enabled;
        this.visible = visible;
        this.name = name;
        this.selected = selected;
        this.weight = weight;
        this.order = order;
        this.primary = primary;
        this.expanded = expanded;
        this.pinned = pinned;
    }
}
