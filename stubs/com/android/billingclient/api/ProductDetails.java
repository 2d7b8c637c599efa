/* Stand-in for the Play Billing library (not served here): no store, so the client never connects and every answer is "unpaid". */
package com.android.billingclient.api;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/** A product of the store: b its JSON, c id, d type ("inapp" or "subs"), f/g tokens, h subscription offers. */
public final class ProductDetails {
    public final JSONObject b;
    public final String c;
    public final String d;
    public final String f;
    public final String g;
    public List h;

    /**
     * Empty productId or type is kept; Play Billing's ProductDetails throws
     * IllegalArgumentException.
     */
    public ProductDetails(String json) throws JSONException {
        this.b = new JSONObject(json);
        this.c = b.optString("productId");
        this.d = b.optString("type");
        this.f = b.optString("skuDetailsToken");
        this.g = b.optString("serializedDocid");
    }

    /** The one-time offer, or null when the product has none. */
    public String getProductId() {
        return c;
    }

    public OneTimePurchaseOfferDetails a() {
        JSONObject offer = b.optJSONObject("oneTimePurchaseOfferDetails");
        return offer == null ? null : new OneTimePurchaseOfferDetails(offer);
    }

    public static final class OneTimePurchaseOfferDetails {
        public final String a;
        public final String b;

        OneTimePurchaseOfferDetails(JSONObject offer) {
            this.a = offer.optString("formattedPrice");
            this.b = offer.optString("offerIdToken", null);
        }
    }
}
