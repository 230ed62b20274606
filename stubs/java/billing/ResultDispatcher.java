package billing;

import com.android.billingclient.api.BillingClientImpl;

/**
 * Stand-in for the billing library's runnable that the launch flow posts on the client's handler:
 * kind 0 (the only one posted) hands the result to the client's purchases listener, with no
 * purchases.
 */
public final class ResultDispatcher implements Runnable {
    public final BillingClientImpl client;
    public final int kind;
    public final BillingOutcome result;

    public ResultDispatcher(BillingClientImpl client, int kind, BillingOutcome result) {
        this.client = client;
        this.kind = kind;
        this.result = result;
    }

    @Override
    public void run() {
        if (kind == 0) {
            client.purchasesListener.onPurchases(result, null);
        }
    }
}
