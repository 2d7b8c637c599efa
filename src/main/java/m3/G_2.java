package m3;

/** Marker of FlagProvider's merged roles. */
public interface G_2 {
}
