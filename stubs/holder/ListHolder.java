// Stand-in for a Google Play services class (not served here) that only unreached code of ParcelCreator builds.
package holder;

import java.util.ArrayList;

public class ListHolder {
    public String name;
    public ArrayList list;

    public ListHolder(String name, ArrayList list) {
        this.name = name;
        this.list = list;
    }
}
