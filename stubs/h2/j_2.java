/* Stand-in for a shrunk Firebase transport type (not served here), named as the app uses it; nothing is sent. */
package h2;

/** Where events go: a the backend name, c their priority; b gives the same place at another priority. */
public final class j_2 {
    public final String a;
    public final e2.c_2 c;

    public j_2(String backendName, e2.c_2 priority) {
        this.a = backendName;
        this.c = priority;
    }

    public j_2 b(e2.c_2 priority) {
        return new j_2(a, priority);
    }
}
