/* Stand-in for the Play Billing library (not served here): no store, so the client never connects and every answer is "unpaid". */
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

/** The billing dialog's host activity; P receives its result. */
public class ProxyBillingActivityV2 extends Activity {
    public ResultReceiver P;
}
