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
 * Stand-in for the billing library's client (BillingClientImpl). It asks the Play side through
 * billing.BillingServiceProxy (app/billing's binder proxy) and calls every listener on the main
 * thread. The Play Store is not on these machines: its side is playstore.PlayBillingService.
 */
public class b_2 {
    public static final String TAG = "BillingClient";
    /** The library version sent with a buy intent. */
    public final String b = "4.0.0";
    /** The main thread's handler. */
    public final Handler c = new Handler(Looper.getMainLooper());
    /** The application context. */
    public final Context e;
    // What the Play side supports, learnt when connecting: subscriptions (h), buy intents with
    // extra params, API 6 (j), API 9 (k), offer tokens (m), the product's package name, API 15
    // (n), multi-item purchases (o), ProductDetails, API 17 (p).
    public boolean h, j, k, m, n, o, p;
    /** Pending purchases enabled. */
    public boolean q;
    /** Alternative billing enabled. */
    public boolean r;
    /** The purchases-updated listener. */
    public final PurchasesListener purchasesListener;
    /** The Play side's billing service; null until connected. */
    public BillingServiceProxy service;
    private final ExecutorService executor = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, TAG);
        thread.setDaemon(true);
        return thread;
    });

    public b_2(boolean enablePendingPurchases, Context context, PurchasesListener listener) {
        this.q = enablePendingPurchases;
        this.e = context.getApplicationContext();
        this.purchasesListener = listener;
    }

    /** acknowledgePurchase: asks the Play side to acknowledge the purchase params.a, then calls the listener. */
    public void a(a2.a_2 params, BillingCallback listener) {
        BillingOutcome result = BillingOutcomes.CLIENT_NOT_READY;
        if (b()) {
            try {
                result = outcome(service.acknowledgePurchase(9, e.getPackageName(), params.a));
            } catch (RemoteException ex) {
                BillingHelper.logException(TAG, "Error acknowledge purchase!", ex);
            }
        }
        if (result.responseCode != 0) {
            BillingHelper.logWarning(TAG, "Acknowledge: " + result.responseCode + " " + result.debugMessage);
        }
        c.post(listener::onCallback);
    }

    /** isReady: connected to the Play side. */
    public boolean b() {
        return service != null;
    }

    /** queryPurchases of in-app products: the purchases the Play side holds for this app. */
    public Purchase.PurchasesResult c() {
        if (!b()) {
            return new Purchase.PurchasesResult(BillingOutcomes.CLIENT_NOT_READY, null);
        }
        Bundle answer = null;
        try {
            answer = service.getPurchases(3, e.getPackageName(), "inapp");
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

    /** startConnection: connects to the Play side, learns what it supports, then calls listener.b(result). */
    public void d(a2.c_2 listener) {
        BillingOutcome result = BillingOutcomes.OK;
        if (!b()) {
            BillingServiceProxy play = new BillingServiceProxy(new PlayBillingService(e));
            String packageName = e.getPackageName();
            try {
                if (play.isBillingSupported(3, packageName, "inapp") != 0) {
                    result = new BillingOutcome(3, "Billing service unavailable on device.");
                } else {
                    h = play.isBillingSupported(3, packageName, "subs") == 0;
                    j = play.isBillingSupported(6, packageName, "inapp") == 0;
                    k = play.isBillingSupported(9, packageName, "inapp") == 0;
                    // This stand-in asks API 12 for offer tokens and multi-item purchases.
                    m = o = play.isBillingSupported(12, packageName, "inapp") == 0;
                    n = play.isBillingSupported(15, packageName, "inapp") == 0;
                    p = play.isBillingSupported(17, packageName, "inapp") == 0;
                    service = play;
                }
            } catch (RemoteException ex) {
                BillingHelper.logException(TAG, "Exception while checking if billing is supported; try to reconnect", ex);
                result = new BillingOutcome(2, "Service unavailable on device.");
            }
        }
        BillingOutcome setup = result;
        c.post(() -> listener.b(setup));
    }

    /** Runs callable on the client's worker thread; it is cancelled, and onTimeout run, if not done after timeoutMillis. */
    public Future g(Callable callable, long timeoutMillis, Runnable onTimeout, Handler handler) {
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
        if (b()) {
            Bundle query = new Bundle();
            query.putStringArrayList("ITEM_ID_LIST", new ArrayList<>(skus));
            Bundle answer = null;
            try {
                answer = service.getSkuDetails(3, e.getPackageName(), type, query);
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
        c.post(() -> listener.onSkuDetails(answered, found));
    }

    private static BillingOutcome outcome(Bundle answer) {
        return new BillingOutcome(BillingHelper.getResponseCode(answer, TAG), BillingHelper.getDebugMessage(answer, TAG));
    }

    private static List<String> list(Bundle answer, String key) {
        ArrayList<String> items = answer.getStringArrayList(key);
        return items == null ? new ArrayList<>() : items;
    }
}
