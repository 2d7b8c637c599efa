package H1;

/** Resets a pooled object before reuse (FlagProvider). */
public interface a_2 {
    void b(Object obj);
}
