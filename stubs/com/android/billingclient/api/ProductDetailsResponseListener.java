/* Stand-in for the Play Billing library (not served here): no store, so the client never connects and every answer is "unpaid". */
package com.android.billingclient.api;

import java.util.ArrayList;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, ArrayList productDetailsList);
}
