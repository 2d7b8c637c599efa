/* Stand-in for the Play Billing library (not served here): no store, so the client never connects and every answer is "unpaid". */
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

/** Billing log and response-bundle helpers. */
public final class o_2 {
    private o_2() {
    }

    public static int a(String tag, Bundle response) {
        return response == null ? 6 : response.getInt("RESPONSE_CODE", 0);
    }

    /** The billing answer that a billing activity's result intent carries. */
    public static com.android.billingclient.api.BillingResult b(android.content.Intent intent, String tag) {
        if (intent == null) {
            e(tag, "Got null intent!");
            return new com.android.billingclient.api.BillingResult(6);
        }
        com.android.billingclient.api.BillingResult result = new com.android.billingclient.api.BillingResult(a(tag, intent.getExtras()));
        result.c = c(tag, intent.getExtras());
        return result;
    }

    public static String c(String tag, Bundle response) {
        return response == null ? "" : response.getString("DEBUG_MESSAGE", "");
    }

    public static void d(String tag, String message) {
        Log.v(tag, message);
    }

    public static void e(String tag, String message) {
        Log.w(tag, message);
    }

    public static void f(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
