package d0;

/** A value that only unreached code of DelegateInitializer builds (kind 5). */
public class h_2 {
}
