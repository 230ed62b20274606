package com.android.billingclient.api;

import billing.BillingOutcome;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the billing library's Purchase: a purchase as the Play side sends it. */
public class Purchase {
    /** productId, purchaseToken, purchaseState (4 pending), acknowledged, purchaseTime, ... */
    public final JSONObject c;

    public Purchase(String json) throws JSONException {
        this.c = new JSONObject(json);
    }

    /** The purchase token. */
    public String a() {
        return c.optString("purchaseToken");
    }

    /** The skus bought. */
    public ArrayList<String> b() {
        ArrayList<String> skus = new ArrayList<>();
        if (c.has("productId")) {
            skus.add(c.optString("productId"));
        }
        return skus;
    }

    @Override
    public String toString() {
        return "Purchase: " + c;
    }

    /** The client's answer to a purchases query: its result and, when OK, the purchases (a). */
    public static final class PurchasesResult {
        public final BillingOutcome result;
        public final ArrayList<Purchase> a;

        public PurchasesResult(BillingOutcome result, ArrayList<Purchase> purchases) {
            this.result = result;
            this.a = purchases;
        }
    }
}
