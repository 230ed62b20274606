package com.android.billingclient.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import billing.BillingOutcome;
import billing.BillingOutcomes;
import billing.BillingServiceProxy;
import billingapi.BillingCallback;
import billingapi.PurchasesListener;
import billingapi.SkuDetailsListener;
import billingutil.BillingHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.json.JSONException;

import playstore.PlayBillingService;

/**
 * Stand-in for the billing library's client. It asks the Play side through
 * billing.BillingServiceProxy (app/billing's binder proxy) and calls every listener on the main
 * thread. The Play Store is not on these machines: its side is playstore.PlayBillingService.
 */
public class BillingClientImpl {
    public static final String TAG = "BillingClient";
    /** The library version sent with a buy intent. */
    public final String libraryVersion = "4.0.0";
    /** The main thread's handler. */
    public final Handler uiThreadHandler = new Handler(Looper.getMainLooper());
    /** The application context. */
    public final Context applicationContext;
    // What the Play side supports, learnt when connecting: buy intents with extra params are
    // API 6, the product's package name API 15, ProductDetails API 17.
    public boolean subscriptionsSupported, extraParamsSupported, apiV9Supported, offerTokensSupported,
            skuPackageNameSupported, multiItemSupported, productDetailsSupported;
    public boolean pendingPurchasesEnabled;
    public boolean alternativeBillingEnabled;
    /** The purchases-updated listener. */
    public final PurchasesListener purchasesListener;
    /** The Play side's billing service; null until connected. */
    public BillingServiceProxy service;
    private final ExecutorService executor = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, TAG);
        thread.setDaemon(true);
        return thread;
    });

    public BillingClientImpl(boolean enablePendingPurchases, Context context, PurchasesListener listener) {
        this.pendingPurchasesEnabled = enablePendingPurchases;
        this.applicationContext = context.getApplicationContext();
        this.purchasesListener = listener;
    }

    /** Asks the Play side to acknowledge the purchase params.purchaseToken, then calls the listener. */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, BillingCallback listener) {
        // A blank purchaseToken goes to the Play side here; the library answers it with a
        // developer error (5).
        BillingOutcome result = BillingOutcomes.CLIENT_NOT_READY;
        if (isReady()) {
            try {
                // The Play call runs on this thread and the listener gets no result, unlike the
                // library, which calls on its worker thread and passes a BillingResult.
                result = outcome(service.acknowledgePurchase(9, applicationContext.getPackageName(), params.purchaseToken));
            } catch (RemoteException ex) {
                BillingHelper.logException(TAG, "Error acknowledge purchase!", ex);
            }
        }
        if (result.responseCode != 0) {
            BillingHelper.logWarning(TAG, "Acknowledge: " + result.responseCode + " " + result.debugMessage);
        }
        uiThreadHandler.post(listener::onCallback);
    }

    /** Connected to the Play side. */
    public boolean isReady() {
        return service != null;
    }

    /** The purchases the Play side holds for this app. */
    public Purchase.PurchasesResult queryPurchases() {
        if (!isReady()) {
            return new Purchase.PurchasesResult(BillingOutcomes.CLIENT_NOT_READY, null);
        }
        Bundle answer = null;
        try {
            // Only "inapp" and one page are read; the library takes the type and follows the
            // continuation token.
            answer = service.getPurchases(3, applicationContext.getPackageName(), "inapp");
        } catch (RemoteException ex) {
            BillingHelper.logException(TAG, "Got exception trying to get purchases", ex);
        }
        BillingOutcome result = outcome(answer);
        if (result.responseCode != 0) {
            return new Purchase.PurchasesResult(result, null);
        }
        ArrayList<Purchase> purchases = new ArrayList<>();
        for (String json : list(answer, "INAPP_PURCHASE_DATA_LIST")) {
            try {
                purchases.add(new Purchase(json));
            } catch (JSONException ex) {
                BillingHelper.logException(TAG, "Got an exception trying to decode the purchase", ex);
            }
        }
        return new Purchase.PurchasesResult(result, purchases);
    }

    /** Connects to the Play side, learns what it supports, then calls the listener. */
    public void startConnection(BillingClientStateListener listener) {
        BillingOutcome result = BillingOutcomes.OK;
        if (!isReady()) {
            BillingServiceProxy play = new BillingServiceProxy(new PlayBillingService(applicationContext));
            String packageName = applicationContext.getPackageName();
            try {
                if (play.isBillingSupported(3, packageName, "inapp") != 0) {
                    result = new BillingOutcome(3, "Billing service unavailable on device.");
                } else {
                    subscriptionsSupported = play.isBillingSupported(3, packageName, "subs") == 0;
                    extraParamsSupported = play.isBillingSupported(6, packageName, "inapp") == 0;
                    apiV9Supported = play.isBillingSupported(9, packageName, "inapp") == 0;
                    // This stand-in asks API 12 for offer tokens and multi-item purchases.
                    offerTokensSupported = multiItemSupported = play.isBillingSupported(12, packageName, "inapp") == 0;
                    skuPackageNameSupported = play.isBillingSupported(15, packageName, "inapp") == 0;
                    productDetailsSupported = play.isBillingSupported(17, packageName, "inapp") == 0;
                    service = play;
                }
            } catch (RemoteException ex) {
                BillingHelper.logException(TAG, "Exception while checking if billing is supported; try to reconnect", ex);
                result = new BillingOutcome(2, "Service unavailable on device.");
            }
        }
        BillingOutcome setup = result;
        uiThreadHandler.post(() -> listener.onBillingSetupFinished(setup));
    }

    /** Runs callable on the client's worker thread; it is cancelled, and onTimeout run, if not done after timeoutMillis. */
    public Future executeAsync(Callable callable, long timeoutMillis, Runnable onTimeout, Handler handler) {
        Future future = executor.submit(callable);
        handler.postDelayed(() -> {
            if (!future.isDone()) {
                future.cancel(true);
                BillingHelper.logWarning(TAG, "Async task is taking too long, cancel it!");
                if (onTimeout != null) {
                    onTimeout.run();
                }
            }
        }, timeoutMillis);
        return future;
    }

    /** Asks the Play side for the details of skus of a type ("inapp", "subs"); listener gets them. */
    public void querySkuDetailsAsync(List<String> skus, String type, SkuDetailsListener listener) {
        BillingOutcome result = BillingOutcomes.CLIENT_NOT_READY;
        ArrayList<SkuDetails> details = null;
        if (isReady()) {
            Bundle query = new Bundle();
            // All skus go in one request; the library splits them into requests of 20.
            query.putStringArrayList("ITEM_ID_LIST", new ArrayList<>(skus));
            Bundle answer = null;
            try {
                answer = service.getSkuDetails(3, applicationContext.getPackageName(), type, query);
            } catch (RemoteException ex) {
                BillingHelper.logException(TAG, "querySkuDetailsAsync got a remote exception (try to reconnect).", ex);
            }
            result = outcome(answer);
            if (result.responseCode == 0) {
                details = new ArrayList<>();
                for (String json : list(answer, "DETAILS_LIST")) {
                    try {
                        details.add(new SkuDetails(json));
                    } catch (JSONException ex) {
                        BillingHelper.logException(TAG, "Got a JSON exception trying to decode SkuDetails.", ex);
                    }
                }
            }
        }
        BillingOutcome answered = result;
        List<SkuDetails> found = details;
        uiThreadHandler.post(() -> listener.onSkuDetails(answered, found));
    }

    private static BillingOutcome outcome(Bundle answer) {
        return new BillingOutcome(BillingHelper.getResponseCode(answer, TAG), BillingHelper.getDebugMessage(answer, TAG));
    }

    private static List<String> list(Bundle answer, String key) {
        ArrayList<String> items = answer.getStringArrayList(key);
        return items == null ? new ArrayList<>() : items;
    }
}
