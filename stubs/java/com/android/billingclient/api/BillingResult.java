package com.android.billingclient.api;

/**
 * Stand-in for the billing library's result. The same result is billingapi.PurchaseResult and
 * billing.BillingOutcome: they extend this, and every result is made as a BillingOutcome, so one
 * object passes under all three names.
 */
public abstract class BillingResult {
    /** The billing response code: 0 OK, -1 service disconnected, -2 feature not supported, -3 timeout, 3 billing unavailable, 6 error, 7 already owned, 8 not owned. */
    public int responseCode;
    public String debugMessage;
}
