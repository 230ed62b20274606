/*
 * Billing purchase-update listener whose callback ignores every result and purchase list, so
 * updates delivered here have no effect.
 */
package com.ixladex.airqualityindexproject;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.ArrayList;

public final class NoOpPurchaseListener implements PurchasesUpdatedListener {
    @Override
    public final void onPurchasesUpdated(BillingResult inAppBillingResult, ArrayList purchases) {
    }
}
