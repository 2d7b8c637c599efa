/* Stand-in for a shrunk Firebase Remote Config type (not served here), named as the app uses it; nothing reaches a server. */
package I5;

import java.util.Date;
import java.util.HashMap;

/** The network fetch step, run once both installation tasks are done: it fails without a server. */
public final class a_2 implements p3.a_2 {
    public a_2(Object handler, Object idTask, Object tokenTask, Date now, HashMap headers) {
    }

    @Override
    public Object k(p3.n_2 task) {
        return new p3.n_2(null, new java.io.IOException("no Remote Config server"));
    }
}
