// Stand-in for a Google Mobile Ads SDK request (the SDK is not served here): its extras.
package adclient;

import android.os.Bundle;

public class AdRequestInfo {
    public Bundle extras;
}
