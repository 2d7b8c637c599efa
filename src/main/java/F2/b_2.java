package F2;

/** A value supplier (FlagProvider). */
public interface b_2 {
    Object a_4();
}
