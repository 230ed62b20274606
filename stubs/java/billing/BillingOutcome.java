package billing;

import billingapi.PurchaseResult;

/** The billing result (com.android.billingclient.api.BillingResult, billingapi.PurchaseResult) as the client and the launch flow make it. */
public class BillingOutcome extends PurchaseResult {
    public BillingOutcome() {
    }

    public BillingOutcome(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
