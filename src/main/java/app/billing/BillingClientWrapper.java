/*
 * Receives purchase updates from the billing client and exposes billing state through Kotlin state
 * flows: purchases, latestPurchases, connected and productDetails. purchases, latestPurchases and
 * productDetails each also get an X0.j_2 wrapper built with 4. When an update carries response
 * code 0 and a non-empty list, the list is published to latestPurchases. Each purchase whose JSON
 * says acknowledged is false then gets an acknowledge request through billingClient. The outcome
 * of each request, including early failures, reaches a kind-0 DispatchingTask, which sets
 * connected to true on success. retryCount is shared with RetryRunnable, which keeps it at most 5.
 */
package app.billing;

import A1.n_2;
import A1.t_2;
import A1.v_2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.o_2;

import kotlin.collections.CollectionsKt;

import java.util.List;

import org.json.JSONObject;

public final class BillingClientWrapper implements com.android.billingclient.api.PurchasesUpdatedListener {
   /**
    * Immutable two-element list of subscription product IDs, built once when the class loads.
    */
   public static final List PRODUCT_IDS = CollectionsKt.listOf(new String[]{"annual_sub", "monthly_sub"});

   public final MutableStateFlow connected;

   public final MutableStateFlow purchases;

   public final X0.j_2 purchasesResult;

   public final MutableStateFlow latestPurchases;

   public final X0.j_2 latestPurchasesResult;

   public final A1.b_2 billingClient;

   /** The store's products (ProductDetails list), read through stateFlow. */
   public final MutableStateFlow productDetails = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());

   public final X0.j_2 stateFlow = new X0.j_2(this.productDetails, 4);

   /**
    * Shared with RetryRunnable, which reads and increments it without locking and never raises it
    * past 5.
    */
   public int retryCount;

   public BillingClientWrapper(Application context) {
      try {
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
         this.purchases = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
         this.purchasesResult = new X0.j_2(this.purchases, 4);
         // Starts as null rather than an empty list, and onPurchasesUpdated only ever sets it to a
         // non-empty list.
         this.latestPurchases = StateFlowKt.MutableStateFlow(null);
         this.latestPurchasesResult = new X0.j_2(this.latestPurchases, 4);
         this.connected = StateFlowKt.MutableStateFlow(Boolean.FALSE);
         new X0.j_2(this.connected, 4);
         FlagProvider listener = new FlagProvider(1);
         // The wrapper hands itself to the client while still inside its constructor, after every
         // flow above has been assigned.
         this.billingClient = new A1.b_2(listener, context, this);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public final void onPurchasesUpdated(com.android.billingclient.api.BillingResult billingResult, List purchaseList) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billingResult, "billingResult");
      // Only code 0 with at least one purchase is processed. A null or empty list with code 0 is
      // ignored without logging, and so is any code other than 0 or 1.
      if (billingResult.b == 0 && purchaseList != null && !purchaseList.isEmpty()) {
         this.latestPurchases.setValue(purchaseList);
         for (Purchase purchase : (List<Purchase>)purchaseList) {
            if (purchase != null) {
               JSONObject json = purchase.c;
               // Acknowledge purchases that have not been acknowledged yet.
               if (!json.optBoolean("acknowledged", true)) {
                  // A missing "acknowledged" key defaults to true, so only purchases that
                  // explicitly report false reach here. The token prefers the "token" key and
                  // falls back to "purchaseToken".
                  String token = json.optString("token", json.optString("purchaseToken"));
                  if (token == null) {
                     throw new IllegalArgumentException("Purchase token must be set");
                  }

                  A1.a_2 params = new A1.a_2();
                  params.a = token;
                  DispatchingTask listener = new DispatchingTask(purchase, 0, this);
                  A1.b_2 client = this.billingClient;
                  // Each guard below logs a result through client.i and still passes that result
                  // to the listener before continue. The listener therefore hears about every
                  // unacknowledged purchase, whether or not a request is actually sent.
                  if (!client.a()) {
                     com.android.billingclient.api.BillingResult result = v_2.j;
                     client.i(t_2.a(2, 3, result));
                     listener.e(result);
                     continue;
                  }

                  if (TextUtils.isEmpty(params.a)) {
                     o_2.e("BillingClient", "Please provide a valid purchase token.");
                     com.android.billingclient.api.BillingResult result = v_2.g;
                     client.i(t_2.a(26, 3, result));
                     listener.e(result);
                     continue;
                  }

                  if (!client.l) {
                     com.android.billingclient.api.BillingResult result = v_2.b;
                     client.i(t_2.a(27, 3, result));
                     listener.e(result);
                     continue;
                  }

                  // The request runs through client.h. When h returns null, the result from
                  // client.g() is logged and delivered the same way as in the guards above.
                  if (client.h(new n_2(client, params, listener, 3), 30000L, new Z3.a_2(client, 4, listener), client.e()) == null) {
                     com.android.billingclient.api.BillingResult result = client.g();
                     client.i(t_2.a(25, 3, result));
                     listener.e(result);
                  }
               }
            }
         }
      } else if (billingResult.b == 1) {
         Log.e("BillingClient", "User has cancelled");
      }

   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
