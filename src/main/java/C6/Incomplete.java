package C6;

/** A job state that is not final yet. */
public interface Incomplete {
}
