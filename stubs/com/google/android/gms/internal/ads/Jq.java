// Stand-in for a Google Mobile Ads internal class (the SDK is not served here); only the members the app names.
package com.google.android.gms.internal.ads;

import adclient.AdTemplate;

/** An ad request: whether it is a repeat (r) and its details (d). */
public class Jq {
    public boolean r;
    public final Details d = new Details();

    public static final class Details {
        public AdTemplate template;
        public String query_id;
    }
}
