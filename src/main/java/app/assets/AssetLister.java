package app.assets;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class AssetLister {
    private AssetLister() {
    }

    /** The names (not paths) of the files in the asset folder {@code dir} that end in one of {@code exts}; null when the folder can't be read. */
    public static String[] listAssets(String dir, String[] exts, Context context) {
        String[] names;
        try {
            names = context.getAssets().list(dir);
        } catch (IOException e) {
            return null;
        }
        if (names == null) {
            return null;
        }
        List<String> matching = new ArrayList<>();
        for (String name : names) {
            for (String ext : exts) {
                // Only the name is lower-cased, so the extensions must be given in lower case to
                // match.
                if (name.toLowerCase().endsWith(ext)) {
                    matching.add(name);
                    // Stops at the first matching extension, so each name is added once.
                    break;
                }
            }
        }
        return matching.toArray(new String[0]);
    }

    /** A read-only list of the one item. */
    public static List listOf(Object item) {
        return java.util.Collections.singletonList(item);
    }
}
