// Stand-in for a Google Mobile Ads internal class (the SDK is not served here); only the members the app names.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

/** A JSON value that the SDK writes as an object. */
public class Dq {
    public JSONObject d;
}
