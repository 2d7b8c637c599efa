/* Stand-in for a shrunk Firebase Remote Config type (not served here), named as the app uses it; nothing reaches a server. */
package P4;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Date;

/** The realtime connection: c its state, o its listener, n its clock; no connection is ever made. */
public final class n_2 {
    public int c;
    public final Listener o = new Listener();
    public final Object n = new Object();
    private boolean inProgress;
    private Date retryAt;

    public void i(boolean connecting) {
        inProgress = connecting;
    }

    public Stream k(HttpURLConnection connection) {
        return new Stream();
    }

    public void l(Date at) {
        retryAt = at;
    }

    /** Gives up reconnecting. */
    public void g() {
        retryAt = null;
    }

    /** Schedules a reconnect. */
    public void h() {
    }

    public static void b(HttpURLConnection connection) {
        if (connection != null) {
            connection.disconnect();
        }
    }

    /** Whether a status code is worth retrying. */
    public static boolean d(int status) {
        return status == 408 || status == 429 || status == 502 || status == 503 || status == 504;
    }

    /** The server's error text. */
    public static String f(InputStream errorStream) {
        return "Unable to connect to the server.";
    }

    public static final class Listener {
        public void e(int attempts, Object version) {
        }
    }

    public static final class Stream {
        public void e() {
        }
    }
}
