package billingapi;

/** The billing result (a2.d) under the name the purchases listener uses; its one form is billing.BillingOutcome. */
public abstract class PurchaseResult extends a2.d {
}
