package billingapi;

import com.android.billingclient.api.BillingResult;

/** The billing result under the name the purchases listener uses; its one form is billing.BillingOutcome. */
public abstract class PurchaseResult extends BillingResult {
}
