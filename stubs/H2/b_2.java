// Stand-in for Google Mobile Ads (not served here): told when a native ad load has ended without an ad.
package H2;

public interface b_2 {
    void a();
}
