package g3;

/** Marker of FlagProvider's merged roles. */
public interface I_2 {
}
