// Stand-in for a Google Mobile Ads internal class (the SDK is not served here); only the members the app names.
package com.google.android.gms.internal.ads;

/** An event sink that LogRunnable writes events to. */
public class ql {
}
