package app.billing;

import A1.n_2;
import A1.t_2;
import A1.v_2;

import F6.p_2;
import F6.s_2;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.o_2;

import h6.q_2;

import java.util.List;

import org.json.JSONObject;

public final class BillingClientWrapper {
   /**
    * Product ids handled by this wrapper.
    */
   public static final List PRODUCT_IDS = h6.h_2.C(new String[]{"annual_sub", "monthly_sub"});

   public final s_2 connected;

   public final s_2 purchases;

   public final X0.j_2 purchasesResult;

   public final s_2 latestPurchases;

   public final X0.j_2 latestPurchasesResult;

   public final A1.b_2 billingClient;

   /**
    * RetryRunnable raises it up to 5. Kind 0 stops reconnecting at that point.
    */
   public int retryCount;

   public BillingClientWrapper(Application context) {
      try {
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
         this.purchases = p_2.a(q_2.t);
         this.purchasesResult = new X0.j_2(this.purchases, 4);
         this.latestPurchases = p_2.a(null);
         this.latestPurchasesResult = new X0.j_2(this.latestPurchases, 4);
         this.connected = p_2.a(Boolean.FALSE);
         new X0.j_2(this.connected, 4);
         FlagProvider listener = new FlagProvider(1);
         this.billingClient = new A1.b_2(listener, context, this);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * For code 0 with a non-empty list, the list is published and each unacknowledged purchase is
    * acknowledged. Code 1 is only logged, and other codes are ignored.
    */
   public final void onPurchasesUpdated(A1.f_2 billingResult, List purchaseList) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billingResult, "billingResult");
      if (billingResult.b == 0 && purchaseList != null && !purchaseList.isEmpty()) {
         this.latestPurchases.g(purchaseList);
         for (Purchase purchase : (List<Purchase>)purchaseList) {
            if (purchase != null) {
               JSONObject json = purchase.c;
               // Acknowledge purchases that have not been acknowledged yet.
               if (!json.optBoolean("acknowledged", true)) {
                  // optString returns its fallback rather than null, so a missing token reaches
                  // the isEmpty check below as an empty string.
                  String token = json.optString("token", json.optString("purchaseToken"));
                  if (token == null) {
                     throw new IllegalArgumentException("Purchase token must be set");
                  }

                  A1.a_2 params = new A1.a_2();
                  params.a = token;
                  // DispatchingTask.e sets connected to TRUE on a successful acknowledgement.
                  DispatchingTask listener = new DispatchingTask(purchase, 0, this);
                  A1.b_2 client = this.billingClient;
                  // Each early failure still reports its result to the listener and moves on to
                  // the next purchase.
                  if (!client.a()) {
                     A1.f_2 result = v_2.j;
                     client.i(t_2.a(2, 3, result));
                     listener.e(result);
                     continue;
                  }

                  if (TextUtils.isEmpty(params.a)) {
                     o_2.e("BillingClient", "Please provide a valid purchase token.");
                     A1.f_2 result = v_2.g;
                     client.i(t_2.a(26, 3, result));
                     listener.e(result);
                     continue;
                  }

                  if (!client.l) {
                     A1.f_2 result = v_2.b;
                     client.i(t_2.a(27, 3, result));
                     listener.e(result);
                     continue;
                  }

                  // Runs with a 30000 ms timeout. A null return means the request was not
                  // scheduled, and that is reported with client.g().
                  if (client.h(new n_2(client, params, listener, 3), 30000L, new Z3.a_2(client, 4, listener), client.e()) == null) {
                     A1.f_2 result = client.g();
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
