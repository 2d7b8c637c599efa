/* Stand-in for the Play Billing library (not served here): no store, so the client never connects and every answer is "unpaid". */
package A1;

import com.android.billingclient.api.ProductDetails;

/** One product of a purchase: a its details, b its offer token. */
public final class d_2 {
    public final ProductDetails a;
    public final String b;

    public d_2(k0.a_2 builder) {
        this.a = (ProductDetails) builder.t;
        this.b = (String) builder.u_3;
    }
}
