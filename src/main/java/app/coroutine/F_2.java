package app.coroutine;

import java.util.HashSet;
import java.util.Set;

/**
 * A stored-preferences file's registration that only unreached code of DelegateInitializer builds (kind 8): t gives the file; B holds the
 * paths in use, guarded by C.
 */
public class F_2 {
    /**
     * One lock for all instances, since the set it guards is static too.
     */
    public static final Object C = new Object();
    /**
     * Shared by every instance, so reads and writes must hold C.
     */
    public static final Set<String> B = new HashSet<>();
    public final FileProducer t;

    public F_2(FileProducer t) {
        this.t = t;
    }

    public interface FileProducer {
        Object c();
    }
}
