/*
 * Drives a BillingClientWrapper's retry counter, capped at 5. Kind 0 makes another billingClient.d
 * call with a new X0.j_2 listener, while any other kind only counts.
 */
package app.billing;

public final class RetryRunnable implements Runnable {
   public final int kind;
   public final BillingClientWrapper wrapper;

   public RetryRunnable(BillingClientWrapper wrapper, int kind) {
      this.kind = kind;
      this.wrapper = wrapper;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0: {
            BillingClientWrapper wrapper = this.wrapper;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(wrapper, "this$0");
            // The call happens before the increment, so at a count of 4 one more call runs and the
            // count becomes 5. After that, runs of either kind do nothing.
            if (wrapper.retryCount < 5) {
               X0.j_2 stateListener = new X0.j_2(wrapper, 9);
               wrapper.billingClient.d(stateListener);
               wrapper.retryCount++;
            }
            return;
         }
         default: {
            BillingClientWrapper wrapper = this.wrapper;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(wrapper, "this$0");
            int count = wrapper.retryCount;
            if (count < 5) {
               count++;
               wrapper.retryCount = count;
            }
            return;
         }
      }

   }
}
