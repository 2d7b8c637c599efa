// Stand-in for Google Mobile Ads (not served here): the builder of a native ad request.
package y2;

import java.util.ArrayList;
import java.util.List;

public final class RequestBuilder {
    public final List<String> testDeviceIds = new ArrayList<>();
}
