package R;

/** Text that FlagProvider.isSpannable recognises as spannable. */
public interface h_2 extends CharSequence {
}
