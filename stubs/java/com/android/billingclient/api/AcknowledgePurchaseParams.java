package com.android.billingclient.api;

/** Stand-in for the billing library's acknowledge parameters. */
public final class AcknowledgePurchaseParams {
    /** The token of the purchase to acknowledge. */
    public String purchaseToken;

    /** Their builder; the splash makes one and sets the token on the parameters itself. */
    public static final class Builder {
    }
}
