package records;

import java.util.ArrayList;

import fragments.ProgressRecord;

/** The shape that ParcelCreator kind 12 builds (a fragment manager's saved state that nothing in the app reaches). */
public class ResultCollection {
    public String current;
    /**
     * keys and details are raw lists, so their element types are not fixed here.
     */
    public ArrayList keys;
    public ArrayList details;
    public ArrayList<String> added;
    public ArrayList<String> active;
    public ItemHeader[] headers;
    public int index;
    public ArrayList<ProgressRecord> records;
}
