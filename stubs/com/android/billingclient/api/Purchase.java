/* Stand-in for the Play Billing library (not served here): no store, so the client never connects and every answer is "unpaid". */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/** A purchase record: c is its JSON (acknowledged, purchaseToken, purchaseState, productId). */
public final class Purchase {
    public final JSONObject c;

    public Purchase(String json) throws JSONException {
        this.c = new JSONObject(json);
    }
}
