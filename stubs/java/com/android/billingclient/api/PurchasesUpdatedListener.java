package com.android.billingclient.api;

import billingapi.PurchaseResult;
import billingapi.PurchasesListener;

import java.util.ArrayList;

/**
 * The billing library's purchases-updated listener, billingapi.PurchasesListener: its
 * implementers write onPurchasesUpdated(..), which the client reaches through onPurchases(..).
 */
public interface PurchasesUpdatedListener extends PurchasesListener {
    void onPurchasesUpdated(BillingResult result, ArrayList purchases);

    @Override
    default void onPurchases(PurchaseResult result, ArrayList purchases) {
        onPurchasesUpdated(result, purchases);
    }
}
