// Stand-in for Google Mobile Ads (not served here): video options.
package G1;

import m3.NativeOptionsBuilder;

public final class NativeOptionsWrapper {
    public final NativeOptionsBuilder builder;

    public NativeOptionsWrapper(NativeOptionsBuilder builder) {
        this.builder = builder;
    }
}
