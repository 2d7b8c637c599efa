package M5;

import java.io.File;

/** The producer of a preferences file that only unreached code of DelegateInitializer builds (kind 9). */
public class k_2 {
    private final File file;

    public k_2(File file) {
        this.file = file;
    }

    /**
     * Returns the File given to the constructor, typed as Object.
     */
    public Object c() {
        return file;
    }
}
