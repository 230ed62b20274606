package billing;

import com.android.billingclient.api.b_2;

/**
 * Stand-in for the billing library's runnable that the launch flow posts on the client's handler:
 * kind 0 (the only one posted) hands the result to the client's purchases listener, with no
 * purchases.
 */
public final class ResultDispatcher implements Runnable {
    public final b_2 client;
    public final int kind;
    public final BillingOutcome result;

    public ResultDispatcher(b_2 client, int kind, BillingOutcome result) {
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
