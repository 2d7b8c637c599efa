package app.bridge;

import android.content.Context;

import com.airbnb.lottie.network.FileExtension;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** The cache of animations fetched from the network: one file per url, written as a temp file first. */
public final class FileCache {
    public final Context context;

    public FileCache(Context context) {
        this.context = context;
    }

    public File getCacheDir() {
        File dir = new File(context.getCacheDir(), "lottie_network_cache");
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** The cache file name of a url: its characters made file-safe, then the type's extension (.temp appended while it is written). */
    public static String buildFileName(String url, FileExtension type, boolean temp) {
        return "lottie_cache_" + url.replaceAll("\\W+", "") + (temp ? type.tempExtension() : type.extension);
    }

    public File writeTempFile(String url, InputStream in, FileExtension type) throws IOException {
        File file = new File(getCacheDir(), buildFileName(url, type, true));
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[1024];
            int read;
            // read returns -1 at end of stream, and only the bytes actually read are written.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } finally {
            // The input is closed even when writing fails, so the caller need not close it.
            in.close();
        }
        return file;
    }
}
