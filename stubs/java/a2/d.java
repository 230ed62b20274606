package a2;

/**
 * Stand-in for the billing library's result (BillingResult) under the shrinker's name. The same
 * result is billingapi.PurchaseResult and billing.BillingOutcome: they extend this, and every
 * result is made as a BillingOutcome, so one object passes under all three names.
 */
public abstract class d {
    /** The billing response code: 0 OK, -1 service disconnected, -2 feature not supported, -3 timeout, 3 billing unavailable, 6 error, 7 already owned, 8 not owned. */
    public int responseCode;
    public String debugMessage;
}
