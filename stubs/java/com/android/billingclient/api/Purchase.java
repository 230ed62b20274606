package com.android.billingclient.api;

import billing.BillingOutcome;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the billing library's Purchase: a purchase as the Play side sends it. */
public class Purchase {
    /** productId, purchaseToken, purchaseState (4 pending), acknowledged, purchaseTime, ... */
    public final JSONObject parsedJson;

    public Purchase(String json) throws JSONException {
        this.parsedJson = new JSONObject(json);
    }

    /** The purchase token. */
    public String getPurchaseToken() {
        return parsedJson.optString("purchaseToken");
    }

    /** The skus bought. */
    public ArrayList<String> getSkus() {
        ArrayList<String> skus = new ArrayList<>();
        // Only "productId" is read; the library also reads a "productIds" array.
        if (parsedJson.has("productId")) {
            skus.add(parsedJson.optString("productId"));
        }
        return skus;
    }

    @Override
    public String toString() {
        return "Purchase: " + parsedJson;
    }

    /** The client's answer to a purchases query: its result and, when OK, the purchases. */
    public static final class PurchasesResult {
        public final BillingOutcome result;
        public final ArrayList<Purchase> purchasesList;

        public PurchasesResult(BillingOutcome result, ArrayList<Purchase> purchases) {
            this.result = result;
            this.purchasesList = purchases;
        }
    }
}
