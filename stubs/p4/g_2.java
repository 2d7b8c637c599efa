/* Stand-in for a shrunk Firebase Crashlytics type (not served here), named as the app uses it; metadata stays in app files. */
package p4;

import java.io.File;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Per-session user metadata: a gives the files, b their charset; keys are kept in memory. */
public final class g_2 {
    public static final Charset b = Charset.forName("UTF-8");
    public final Files a;
    private final Map<String, Map<Object, Object>> keys = new ConcurrentHashMap<>();

    public g_2(File root) {
        this.a = new Files(root);
    }

    public void g(String sessionId, Map added, boolean internal) {
        // internal is ignored here; Crashlytics keeps internal and custom keys apart.
        session(sessionId).putAll(added);
    }

    public void h(String sessionId, List removed) {
        session(sessionId).keySet().removeAll(removed);
    }

    private Map<Object, Object> session(String sessionId) {
        return keys.computeIfAbsent(sessionId, id -> new ConcurrentHashMap<>());
    }

    /** A session's files under the root. */
    public static final class Files {
        private final File root;

        Files(File root) {
            this.root = root;
        }

        public File c(String sessionId, String name) {
            File dir = new File(root, sessionId);
            dir.mkdirs();
            return new File(dir, name);
        }
    }
}
