package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the billing library's SkuDetails: a product as the Play side lists it. */
public class SkuDetails {
    /** productId, type, price, price_amount_micros, price_currency_code, title, description. */
    public final JSONObject parsedJson;

    public SkuDetails(String json) throws JSONException {
        this.parsedJson = new JSONObject(json);
    }

    /** The product type: "inapp" or "subs". */
    public String getType() {
        return parsedJson.optString("type");
    }

    @Override
    public String toString() {
        return "SkuDetails: " + parsedJson;
    }
}
