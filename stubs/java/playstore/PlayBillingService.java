/*
 * Answers billing transactions from a static list of purchases kept for each application context.
 * Each call first reads an API version and a package name. Each handled code then writes either an
 * int or a bundle as its reply. Only givePurchase adds purchases, and acknowledging one sets its
 * flag in place.
 */
package playstore;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;

import app.billing.InAppBillingServiceStub;

import billing.BillingServiceProxy;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Play Store's in-app billing service, which is not on these machines. It
 * answers unpaid: it supports API versions 3 to 17 for "inapp" and "subs", lists the one product
 * "remove_ads", owns no purchase, acknowledges the purchases it holds, and refuses every buy
 * intent. Only a test's own call to givePurchase gives it a purchase.
 */
public class PlayBillingService extends InAppBillingServiceStub {
    private static final String REMOVE_ADS = "{\"productId\":\"remove_ads\",\"type\":\"inapp\",\"price\":\"$1.99\","
            + "\"price_amount_micros\":1990000,\"price_currency_code\":\"USD\",\"title\":\"Remove ads\","
            + "\"description\":\"Removes the banner and interstitial ads.\"}";
    /** The purchases held, for each app (its application context: a new one for each test). */
    private static final Map<Context, List<JSONObject>> PURCHASES = new WeakHashMap<>();
    private final Context app;

    public PlayBillingService(Context context) {
        super("com.android.vending.billing.IInAppBillingService");
        this.app = context.getApplicationContext();
    }

    /** For tests only: the Play side now holds a purchase of sku for context's app. */
    public static void givePurchase(Context context, String sku, boolean acknowledged) {
        JSONObject purchase = new JSONObject();
        try {
            purchase.put("packageName", context.getPackageName()).put("productId", sku)
                    .put("purchaseTime", System.currentTimeMillis()).put("purchaseState", 0)
                    .put("purchaseToken", UUID.randomUUID().toString()).put("acknowledged", acknowledged);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        synchronized (PURCHASES) {
            held(context.getApplicationContext()).add(purchase);
        }
    }

    @Override
    public boolean handleTransaction(int code, Parcel data, Parcel reply) {
        int apiVersion = data.readInt();
        // The package name is ignored. Purchases are looked up by the application context given to
        // the constructor.
        data.readString(); // the caller's package name
        Bundle answer = new Bundle();
        switch (code) {
            case BillingServiceProxy.IS_BILLING_SUPPORTED:
                String type = data.readString();
                boolean supported = apiVersion >= 3 && apiVersion <= 17 && ("inapp".equals(type) || "subs".equals(type));
                reply.writeNoException();
                reply.writeInt(supported ? 0 : 3);
                return true;
            case BillingServiceProxy.GET_SKU_DETAILS:
                boolean inapp = "inapp".equals(data.readString());
                ArrayList<String> details = new ArrayList<>();
                for (String sku : data.readBundle(getClass().getClassLoader()).getStringArrayList("ITEM_ID_LIST")) {
                    if (inapp && sku.equals("remove_ads")) {
                        details.add(REMOVE_ADS);
                    }
                }
                answer.putStringArrayList("DETAILS_LIST", details);
                break;
            // The Play Store answers a buy-intent request with a BUY_INTENT pending intent; this
            // stub never does, and replies 7 when the sku is held and 3 otherwise.
            case BillingServiceProxy.GET_BUY_INTENT:
            case BillingServiceProxy.GET_BUY_INTENT_EXTRA_PARAMS:
                String sku = data.readString();
                if (purchase(sku, "productId") != null) {
                    answer.putInt("RESPONSE_CODE", 7);
                    answer.putString("DEBUG_MESSAGE", "Item is already owned.");
                } else {
                    answer.putInt("RESPONSE_CODE", 3);
                    answer.putString("DEBUG_MESSAGE", "The Play Store is not on this device: buy intent (API " + apiVersion + ") for " + sku + " refused.");
                }
                break;
            case BillingServiceProxy.GET_PURCHASES:
                ArrayList<String> owned = new ArrayList<>();
                if ("inapp".equals(data.readString())) {
                    synchronized (PURCHASES) {
                        for (JSONObject purchase : held(app)) {
                            owned.add(purchase.toString());
                        }
                    }
                }
                answer.putStringArrayList("INAPP_PURCHASE_DATA_LIST", owned);
                break;
            case BillingServiceProxy.ACKNOWLEDGE_PURCHASE:
                JSONObject purchase = purchase(data.readString(), "purchaseToken");
                if (purchase == null) {
                    answer.putInt("RESPONSE_CODE", 8);
                    answer.putString("DEBUG_MESSAGE", "Item is not owned by the user.");
                } else {
                    synchronized (PURCHASES) {
                        try {
                            purchase.put("acknowledged", true);
                        } catch (JSONException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                }
                break;
            default:
                return false;
        }
        reply.writeNoException();
        reply.writeBundle(answer);
        return true;
    }

    /** The purchase held for this app whose key has this value, or null. */
    private JSONObject purchase(String value, String key) {
        synchronized (PURCHASES) {
            for (JSONObject purchase : held(app)) {
                if (purchase.optString(key).equals(value)) {
                    return purchase;
                }
            }
        }
        return null;
    }

    private static List<JSONObject> held(Context app) {
        return PURCHASES.computeIfAbsent(app, key -> new ArrayList<>());
    }
}
