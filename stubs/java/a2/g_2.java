package a2;

import billingapi.PurchaseResult;
import billingapi.PurchasesListener;

import java.util.ArrayList;

/**
 * The shrinker's name for the purchases-updated listener, billingapi.PurchasesListener: its
 * implementers write a(..), which the client reaches through onPurchases(..).
 */
public interface g_2 extends PurchasesListener {
    void a(d result, ArrayList purchases);

    @Override
    default void onPurchases(PurchaseResult result, ArrayList purchases) {
        a(result, purchases);
    }
}
