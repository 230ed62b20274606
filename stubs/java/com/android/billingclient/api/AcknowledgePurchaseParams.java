package com.android.billingclient.api;

/** Stand-in for the billing library's acknowledge parameters. */
public final class AcknowledgePurchaseParams {
    /** The token of the purchase to acknowledge. */
    public String purchaseToken;
}
