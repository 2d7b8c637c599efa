package g3;

/** A role that FlagProvider takes; it declares no members. */
public interface I_2 {
}
