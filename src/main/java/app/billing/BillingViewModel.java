/*
 * Holds one BillingClientWrapper for the view model's life, publishes its stateFlow, and ends the
 * client connection in onCleared. launchBillingFlow checks one ProductDetails, builds purchase
 * parameters and a request Bundle, waits for the response, and starts ProxyBillingActivity with
 * the returned BUY_INTENT. The constructor gives the wrapper's client an X0.j_2 listener before
 * stateFlow is exposed. Capability flags on the client (i, k, l, m, n, o, p) decide whether a
 * launch is refused. A refusal is recorded through the client's i method and, except when the d
 * resources object is missing, also passed to f; malformed parameters throw instead.
 */
package app.billing;

import A1.A_2;
import A1.n_2;
import A1.s_2;
import A1.t_2;
import A1.v_2;
import A1.z_2;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.ProxyBillingActivity;
import com.google.android.gms.internal.ads.l2;
import com.google.android.gms.internal.play_billing.o_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import y2.v0_2;

public final class BillingViewModel extends androidx.lifecycle.ViewModel {
    /**
     * The single wrapper this view model owns; onCleared and launchBillingFlow both work on its
     * billingClient.
     */
    public final BillingClientWrapper wrapper;
    /**
     * The same object as wrapper.stateFlow, copied once in the constructor so observers read state
     * without going through the wrapper.
     */
    public final X0.j_2 stateFlow;

    public BillingViewModel(Application application) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");
        this.wrapper = new BillingClientWrapper(application);
        // Builds the listener from the wrapper with selector 9 and passes it to the client's d
        // method, before stateFlow is assigned.
        X0.j_2 listener = new X0.j_2(this.wrapper, 9);
        wrapper.billingClient.d(listener);
        this.stateFlow = this.wrapper.stateFlow;
    }

    @Override
    protected final void onCleared() {
        BillingClientWrapper w = this.wrapper;
        w.getClass();
        Log.i("BillingClient", "Terminating connection");
        A1.b_2 client = w.billingClient;
        client.getClass();
        // Records an event built by t_2.b(12) before any resource is released.
        client.j(t_2.b(12));
        try {
            // Each resource is null-checked first. h and v are set to null once released, so a
            // repeated call skips them.
            if (client.d != null) {
                // Calls c with the stored Context on both the x and y members of the resources
                // object.
                A_2 resources = client.d;
                ((z_2) resources.x).c((Context) resources.u);
                ((z_2) resources.y).c((Context) resources.u);
            }
            if (client.h != null) {
                s_2 serviceConnection = client.h;
                // Both fields change while the lock t is held, so code that also synchronizes on t
                // sees v cleared and u set together.
                synchronized (serviceConnection.t) {
                    serviceConnection.v = null;
                    serviceConnection.u = true;
                }
            }
            // Unbinds only when both h and g are set, then clears h; g is cleared on the next step
            // in either case.
            if (client.h != null && client.g != null) {
                o_2.d("BillingClient", "Unbinding from service.");
                client.e.unbindService(client.h);
                client.h = null;
            }
            client.g = null;
            // shutdownNow interrupts running tasks instead of waiting for them; v is cleared
            // afterwards so a later call does not touch the stopped executor.
            ExecutorService executorService = client.v;
            if (executorService != null) {
                executorService.shutdownNow();
                client.v = null;
            }
        } catch (Exception e) {
            // Any exception during release is logged and swallowed, so these steps never make
            // onCleared throw.
            o_2.f("BillingClient", "There was an exception while ending connection!", e);
        } finally {
            // This runs even after a caught exception, so a is 3 whenever onCleared returns.
            client.a = 3;
        }
    }

    /**
     * Builds parameters for one product and starts the purchase UI. Only productDetails is
     * null-checked; activity is used later, and tag is never read here.
     */
    public final void launchBillingFlow(com.android.billingclient.api.ProductDetails productDetails, androidx.appcompat.app.AppCompatActivity activity, String tag) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productDetails, "productDetails");
        BillingClientWrapper billingClientWrapper = this.wrapper;
        v0_2 flowParamsBuilder = new v0_2(1, false);
        A1.e_2 subscriptionUpdateParams = new A1.e_2();
        // u starts at 0 and later becomes field b of the BillingResult that decides the
        // prorationMode entry. t is true, which lets the old-purchase check pass without old
        // purchase data.
        subscriptionUpdateParams.u = 0;
        subscriptionUpdateParams.t = true;
        flowParamsBuilder.v = subscriptionUpdateParams;
        k0.a_2 paramsBuilder = new k0.a_2();
        paramsBuilder.t = productDetails;
        // Copies the offer token from productDetails.a().b when present. Otherwise u_3 stays null,
        // which the check below rejects when builderDetails.h is set.
        if (productDetails.a() != null) {
            productDetails.a().getClass();
            String offerTokenValue = productDetails.a().b;
            if (offerTokenValue != null) {
                paramsBuilder.u_3 = offerTokenValue;
            }
        }
        com.android.billingclient.api.ProductDetails builderDetails = (com.android.billingclient.api.ProductDetails) paramsBuilder.t;
        if (builderDetails == null) {
            throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
        }
        // Throws when builderDetails.h is non-null but no offer token was found. For example,
        // details with h set and a() returning null fail here.
        if (builderDetails.h != null && (String) paramsBuilder.u_3 == null) {
            throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
        }
        // Wraps the single params object in a one-element list, so the later checks across items
        // compare this item only with itself.
        List productDetailsParamsList = kotlin.collections.CollectionsKt.listOf(new A1.d_2(paramsBuilder));
        flowParamsBuilder.u = new ArrayList<>(productDetailsParamsList);
        ArrayList paramsList = (ArrayList) flowParamsBuilder.u;
        int hasProducts;
        // hasProducts is 1 for a non-empty list and 0 otherwise; 0 aborts with
        // IllegalArgumentException.
        if (paramsList != null && !paramsList.isEmpty()) {
            hasProducts = 1;
        } else {
            hasProducts = 0;
        }
        if (hasProducts == 0) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        A1.d_2 firstParams = (A1.d_2) ((ArrayList) flowParamsBuilder.u).get(0);
        // Every item after index 0 must share the first item's product type d unless its own type
        // is play_pass_subs. Index 0 is only null-checked.
        for (int index = 0; index < ((ArrayList) flowParamsBuilder.u).size(); index++) {
            A1.d_2 params = (A1.d_2) ((ArrayList) flowParamsBuilder.u).get(index);
            if (params == null) {
                throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
            }
            if (index != 0) {
                com.android.billingclient.api.ProductDetails paramsDetails = params.a;
                if (!paramsDetails.d.equals(firstParams.a.d) && !paramsDetails.d.equals("play_pass_subs")) {
                    throw new IllegalArgumentException("All products should have same ProductType.");
                }
            }
        }
        String packageName = firstParams.a.b.optString("packageName");
        for (A1.d_2 params : (ArrayList<A1.d_2>) flowParamsBuilder.u) {
            // The package-name comparison is skipped when either the first or the current item has
            // type play_pass_subs.
            if (!firstParams.a.d.equals("play_pass_subs") && !params.a.d.equals("play_pass_subs")
                    && !packageName.equals(params.a.b.optString("packageName"))) {
                throw new IllegalArgumentException("All products must have the same package name.");
            }
        }
        A1.g_2 flowParams = new A1.g_2();
        // t records whether the first item carries a non-empty packageName; with the update result
        // code, it later decides whether extra parameters are allowed.
        flowParams.t = hasProducts != 0 && !((A1.d_2) ((ArrayList) flowParamsBuilder.u).get(0)).a.b.optString("packageName").isEmpty();
        A1.e_2 updateParams = (A1.e_2) flowParamsBuilder.v;
        updateParams.getClass();
        int hasOldPurchase;
        // With both inputs null, hasOldPurchase becomes 0 and noExternalId true, which meets the
        // not-both rule. The next check then depends only on updateParams.t, which was set true
        // above.
        if (TextUtils.isEmpty(null) && TextUtils.isEmpty(null)) {
            hasOldPurchase = 0;
        } else {
            hasOldPurchase = 1;
        }
        boolean noExternalId = TextUtils.isEmpty(null);
        if (hasOldPurchase != 0 && !noExternalId) {
            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
        }
        if (!updateParams.t && hasOldPurchase == 0 && noExternalId) {
            throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
        }
        // Packs the update settings into a BillingResult: c holds the old purchase token (null
        // here) and b the mode from updateParams.u. The bundle builder reads both later.
        com.android.billingclient.api.BillingResult subscriptionUpdate = new com.android.billingclient.api.BillingResult(0);
        subscriptionUpdate.c = null;
        subscriptionUpdate.b = updateParams.u;
        flowParams.u = subscriptionUpdate;
        // w starts empty. skuDetailsList below copies it, which steers the bundle builder to the
        // branch that walks products.
        flowParams.w = new ArrayList<>();
        ArrayList productParams = (ArrayList) flowParamsBuilder.u;
        com.google.android.gms.internal.play_billing.e_2 immutableParams;
        // Copies the params into an immutable e_2 list; a null list falls back to h_2.x.
        if (productParams != null) {
            immutableParams = com.google.android.gms.internal.play_billing.e_2.t(productParams);
        } else {
            com.google.android.gms.internal.play_billing.c_2 emptyIterator = com.google.android.gms.internal.play_billing.e_2.u;
            immutableParams = com.google.android.gms.internal.play_billing.h_2.x;
        }
        flowParams.v = immutableParams;
        // This first a() check only logs; the second check below is the one that fails the call.
        if (!billingClientWrapper.billingClient.a()) {
            Log.e("BillingClient", "launchBillingFlow: BillingClient is not ready");
        }
        A1.b_2 billingClientImpl = billingClientWrapper.billingClient;
        // Needs both the resources object d and its v. Without them, only the event from t_2.a(12,
        // 2, v_2.q) is recorded and f is never called.
        if (billingClientImpl.d != null && (BillingClientWrapper) billingClientImpl.d.v != null) {
            if (!billingClientImpl.a()) {
                // Client not ready: records an event with v_2.j, then reports v_2.j through f.
                com.android.billingclient.api.BillingResult disconnectedResult = v_2.j;
                billingClientImpl.i(t_2.a(2, 2, disconnectedResult));
                billingClientImpl.f(disconnectedResult);
            } else {
                ArrayList skuDetailsList = new ArrayList<>();
                skuDetailsList.addAll((ArrayList) flowParams.w);
                com.google.android.gms.internal.play_billing.e_2 products = (com.google.android.gms.internal.play_billing.e_2) flowParams.v;
                Iterator iterator = skuDetailsList.iterator();
                // A non-null first element in the copied w list throws ClassCastException; the
                // empty list built above passes.
                if ((iterator.hasNext() ? iterator.next() : null) != null) {
                    throw new ClassCastException();
                }
                com.google.android.gms.internal.play_billing.c_2 productIterator = (com.google.android.gms.internal.play_billing.c_2) products.iterator();
                // Takes the first product params, which here is the single item built at the
                // start.
                A1.d_2 firstProductParams = (A1.d_2) (productIterator.hasNext() ? productIterator.next() : null);
                com.android.billingclient.api.ProductDetails firstDetails = firstProductParams.a;
                String productId = firstDetails.c;
                String productType = firstDetails.d;
                // Subscription products are refused with v_2.l when the client's i flag is false.
                if (productType.equals("subs") && !billingClientImpl.i) {
                    o_2.e("BillingClient", "Current client doesn't support subscriptions.");
                    com.android.billingclient.api.BillingResult subscriptionsUnsupported = v_2.l;
                    billingClientImpl.i(t_2.a(9, 2, subscriptionsUnsupported));
                    billingClientImpl.f(subscriptionsUnsupported);
                } else {
                    com.android.billingclient.api.BillingResult updateResult = (com.android.billingclient.api.BillingResult) flowParams.u;
                    updateResult.getClass();
                    // Continues when the update mode b is 0 and the first item has no packageName,
                    // or whenever flag k is set; otherwise it refuses with v_2.f. Example: mode 0,
                    // packageName present and k false takes the refusal branch.
                    if (updateResult.b == 0 && !flowParams.t || billingClientImpl.k) {
                        // Multi-item purchases need flag o, and purchases with ProductDetails need
                        // flag p; each refusal reports its own v_2 result.
                        if (skuDetailsList.size() > 1 && !billingClientImpl.o) {
                            o_2.e("BillingClient", "Current client doesn't support multi-item purchases.");
                            com.android.billingclient.api.BillingResult multiItemUnsupported = v_2.m;
                            billingClientImpl.i(t_2.a(19, 2, multiItemUnsupported));
                            billingClientImpl.f(multiItemUnsupported);
                        } else if (!products.isEmpty() && !billingClientImpl.p) {
                            o_2.e("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                            com.android.billingclient.api.BillingResult productDetailsUnsupported = v_2.o;
                            billingClientImpl.i(t_2.a(20, 2, productDetailsUnsupported));
                            billingClientImpl.f(productDetailsUnsupported);
                        } else {
                            A1.b_2 client;
                            Future future;
                            int failureEventCode;
                            // With flag k, the request carries a Bundle of extra parameters
                            // through A1.o_2 and uses failure code 78. Without it, the n_2 task is
                            // used with failure code 80.
                            if (billingClientImpl.k) {
                                boolean pendingPurchasesEnabled = billingClientImpl.l;
                                billingClientImpl.t.getClass();
                                billingClientImpl.t.getClass();
                                boolean alternativeBillingEnabled = billingClientImpl.u;
                                String libraryVersion = billingClientImpl.b;
                                // The Bundle starts with the library version b. Later entries are
                                // added only for non-empty strings or enabled flags, so unset
                                // options leave no key.
                                Bundle bundle = new Bundle();
                                bundle.putString("playBillingLibraryVersion", libraryVersion);
                                int prorationMode = ((com.android.billingclient.api.BillingResult) flowParams.u).b;
                                // prorationMode is added only when non-zero; with u set to 0
                                // above, it is left out.
                                if (prorationMode != 0) {
                                    bundle.putInt("prorationMode", prorationMode);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("accountId", null);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("obfuscatedProfileId", null);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putStringArrayList("skusToReplace",
                                            new ArrayList<>(Arrays.asList(new String[]{null})));
                                }
                                if (!TextUtils.isEmpty(((com.android.billingclient.api.BillingResult) flowParams.u).c)) {
                                    bundle.putString("oldSkuPurchaseToken", ((com.android.billingclient.api.BillingResult) flowParams.u).c);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("oldSkuPurchaseId", null);
                                }
                                ((com.android.billingclient.api.BillingResult) flowParams.u).getClass();
                                if (!TextUtils.isEmpty(null)) {
                                    ((com.android.billingclient.api.BillingResult) flowParams.u).getClass();
                                    bundle.putString("originalExternalTransactionId", null);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("paymentsPurchaseParams", null);
                                }
                                // These two flags come from the client's l and u fields, read
                                // above.
                                if (pendingPurchasesEnabled) {
                                    bundle.putBoolean("enablePendingPurchases", true);
                                }
                                if (alternativeBillingEnabled) {
                                    bundle.putBoolean("enableAlternativeBilling", true);
                                }
                                A1.g_2 callParams;
                                String callProductType;
                                String callProductId;
                                A1.d_2 packageParams;
                                // skuDetailsList copies the empty w list, so calls built by this
                                // method take the else branch, which builds the lists from
                                // products.
                                if (!skuDetailsList.isEmpty()) {
                                    ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                    new ArrayList<>();
                                    new ArrayList<>();
                                    new ArrayList<>();
                                    new ArrayList<>();
                                    Iterator skuIterator = skuDetailsList.iterator();
                                    // Any element in the sku list aborts with
                                    // IllegalStateException before a token is collected.
                                    if (skuIterator.hasNext()) {
                                        throw new IllegalStateException("unexpected element");
                                    }
                                    if (!skuDetailsTokens.isEmpty()) {
                                        bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                    }
                                    if (skuDetailsList.size() > 1) {
                                        ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                                        callParams = flowParams;
                                        ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                                        int size = skuDetailsList.size();
                                        callProductType = productType;
                                        if (1 < size) {
                                            throw l2.i(1, skuDetailsList);
                                        }
                                        bundle.putStringArrayList("additionalSkus", additionalSkus);
                                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                    } else {
                                        callProductType = productType;
                                        callParams = flowParams;
                                    }
                                    callProductId = productId;
                                    packageParams = firstProductParams;
                                } else {
                                    callProductType = productType;
                                    callParams = flowParams;
                                    // For one product the capacity products.size() - 1 is 0;
                                    // additionalSkus and additionalSkuTypes collect only items
                                    // after index 0.
                                    ArrayList<String> additionalSkus = new ArrayList<>(products.size() - 1);
                                    ArrayList<String> additionalSkuTypes = new ArrayList<>(products.size() - 1);
                                    ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                    ArrayList<String> offerIdTokens = new ArrayList<>();
                                    callProductId = productId;
                                    ArrayList<String> serializedDocIds = new ArrayList<>();
                                    int index = 0;
                                    // For each product, skuDetailsTokens takes a non-empty f,
                                    // offerIdTokens takes every params.b, and serializedDocIds
                                    // takes a non-empty g. Example: one product with f set and g
                                    // empty gives one offer token and one sku token, with no
                                    // doc-id list and no additional SKUs.
                                    while (index < products.size()) {
                                        A1.d_2 params = (A1.d_2) products.get(index);
                                        com.android.billingclient.api.ProductDetails details = params.a;
                                        if (!details.f.isEmpty()) {
                                            skuDetailsTokens.add(details.f);
                                        }
                                        offerIdTokens.add(params.b);
                                        if (!TextUtils.isEmpty(details.g)) {
                                            serializedDocIds.add(details.g);
                                        }
                                        if (index > 0) {
                                            additionalSkus.add(((A1.d_2) products.get(index)).a.c);
                                            additionalSkuTypes.add(((A1.d_2) products.get(index)).a.d);
                                        }
                                        index++;
                                    }
                                    packageParams = firstProductParams;
                                    // This branch always adds SKU_OFFER_ID_TOKEN_LIST, so the
                                    // flag-m check below applies whenever products drove the
                                    // request.
                                    bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                    if (!skuDetailsTokens.isEmpty()) {
                                        bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                    }
                                    if (!serializedDocIds.isEmpty()) {
                                        bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                    }
                                    if (!additionalSkus.isEmpty()) {
                                        bundle.putStringArrayList("additionalSkus", additionalSkus);
                                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                    }
                                }
                                // Offer tokens need flag m. Without it, the call reports v_2.n and
                                // returns before the activity's Intent is read.
                                if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClientImpl.m) {
                                    com.android.billingclient.api.BillingResult offerTokensUnsupported = v_2.n;
                                    billingClientImpl.i(t_2.a(21, 2, offerTokensUnsupported));
                                    billingClientImpl.f(offerTokensUnsupported);
                                    return;
                                }
                                int hasPackageName;
                                // hasPackageName records whether skuPackageName was added; it
                                // feeds the request level chosen below.
                                if (!TextUtils.isEmpty(packageParams.a.b.optString("packageName"))) {
                                    bundle.putString("skuPackageName", packageParams.a.b.optString("packageName"));
                                    hasPackageName = 1;
                                } else {
                                    hasPackageName = 0;
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("accountName", null);
                                }
                                // A PROXY_PACKAGE extra on the activity's intent is forwarded
                                // together with that package's versionName, or the text package
                                // not found when PackageManager cannot resolve it. A null intent
                                // is only logged.
                                Intent intent = activity.getIntent();
                                if (intent == null) {
                                    o_2.e("BillingClient", "Activity's intent is null.");
                                } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                    String stringExtra = intent.getStringExtra("PROXY_PACKAGE");
                                    bundle.putString("proxyPackage", stringExtra);
                                    try {
                                        bundle.putString("proxyPackageVersion",
                                                billingClientImpl.e.getPackageManager().getPackageInfo(stringExtra, 0).versionName);
                                    } catch (PackageManager.NameNotFoundException e) {
                                        bundle.putString("proxyPackageVersion", "package not found");
                                    }
                                }
                                // Picks 17 when flag p is set and products is non-empty, else 15
                                // when flag n is set and skuPackageName was added, else 9 when
                                // flag l is set, else 6. Example: p false, n true and a package
                                // name present give 15.
                                int apiVersion = billingClientImpl.p && !products.isEmpty() ? 17 : billingClientImpl.n && hasPackageName != 0 ? 15 : billingClientImpl.l ? 9 : 6;
                                // Submits the task through the client's h with a 5000 ms limit and
                                // the client's c; a null future is handled below.
                                future = (client = billingClientImpl).h(new A1.o_2(billingClientImpl, apiVersion, callProductId, callProductType, callParams, bundle), 5000L, null, client.c);
                                failureEventCode = 78;
                            } else {
                                client = billingClientImpl;
                                future = client.h(new n_2(client, productId, productType, 2), 5000L, null, client.c);
                                failureEventCode = 80;
                            }
                            try {
                                // A null future is recorded with code 25 and reported as v_2.j.
                                if (future == null) {
                                    com.android.billingclient.api.BillingResult noFutureResult = v_2.j;
                                    client.i(t_2.a(25, 2, noFutureResult));
                                    client.f(noFutureResult);
                                    return;
                                }
                                // Blocks the calling thread for up to 5000 ms waiting for the
                                // response Bundle. A timeout or cancellation is reported as v_2.k;
                                // any other exception is reported as v_2.j.
                                Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                int responseCode = o_2.a("BillingClient", response);
                                String debugMessage = o_2.c("BillingClient", response);
                                // A non-zero code becomes a BillingResult that carries the
                                // response's debug message. The event code is 23 when a Bundle
                                // came back, and the path's failure code (78 or 80) when it was
                                // null.
                                if (responseCode != 0) {
                                    o_2.e("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                    com.android.billingclient.api.BillingResult errorResult = v_2.a(responseCode, debugMessage);
                                    client.i(t_2.a(response != null ? 23 : failureEventCode, 2, errorResult));
                                    client.f(errorResult);
                                    return;
                                }
                                // On success, the BUY_INTENT PendingIntent goes to
                                // ProxyBillingActivity, started from the given activity; f is not
                                // called on this path.
                                Intent buyIntent = new Intent(activity, ProxyBillingActivity.class);
                                buyIntent.putExtra("BUY_INTENT", (PendingIntent) response.getParcelable("BUY_INTENT"));
                                activity.startActivity(buyIntent);
                            } catch (TimeoutException | CancellationException e) {
                                o_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
                                com.android.billingclient.api.BillingResult timeoutResult = v_2.k;
                                client.i(t_2.a(4, 2, timeoutResult));
                                client.f(timeoutResult);
                                return;
                            } catch (Exception e) {
                                o_2.f("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
                                com.android.billingclient.api.BillingResult failureResult = v_2.j;
                                client.i(t_2.a(5, 2, failureResult));
                                client.f(failureResult);
                                return;
                            }
                            com.android.billingclient.api.BillingResult okResult = v_2.a;
                        }
                    } else {
                        A1.b_2 client = billingClientImpl;
                        o_2.e("BillingClient", "Current client doesn't support extra params for buy intent.");
                        com.android.billingclient.api.BillingResult extraParamsUnsupported = v_2.f;
                        client.i(t_2.a(18, 2, extraParamsUnsupported));
                        client.f(extraParamsUnsupported);
                    }
                }
            }
        } else {
            billingClientImpl.i(t_2.a(12, 2, v_2.q));
        }
    }
}
