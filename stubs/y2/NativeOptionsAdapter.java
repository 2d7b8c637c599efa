// Stand-in for Google Mobile Ads (not served here): the video options parcel of native ad options.
package y2;

import G1.NativeOptionsWrapper;

public final class NativeOptionsAdapter {
    public final NativeOptionsWrapper options;

    public NativeOptionsAdapter(NativeOptionsWrapper options) {
        this.options = options;
    }
}
