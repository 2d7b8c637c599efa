// Stand-in for a Google Mobile Ads SDK ad template (the SDK is not served here).
package adclient;

public class AdTemplate {
}
