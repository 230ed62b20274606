package billingapi;

import java.util.ArrayList;

/**
 * Stand-in for the billing library's purchases-updated listener (PurchasesUpdatedListener is its other name).
 * The client calls it on the main thread with the result and the purchases, null when none came.
 */
public interface PurchasesListener {
    void onPurchases(PurchaseResult result, ArrayList purchases);
}
