// Stand-in for Google Mobile Ads (not served here): the builder of video options.
package m3;

public final class NativeOptionsBuilder {
    public final int kind;

    public NativeOptionsBuilder(int kind) {
        this.kind = kind;
    }
}
