package m3;

/** A role that FlagProvider takes; it declares no members. */
public interface G_2 {
}
