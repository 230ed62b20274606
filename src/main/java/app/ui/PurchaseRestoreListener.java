/*
 * Receives a list of existing purchases and passes each one whose first SKU is remove_ads to
 * MainActivity.handlePurchase. It does nothing when the result is not OK or the list is null.
 */
package app.ui;

import billingapi.PurchaseResult;
import billingapi.PurchasesListener;

import com.android.billingclient.api.Purchase;
import com.ixladex.airqualityindexproject.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;

public final class PurchaseRestoreListener implements PurchasesListener {
    public final MainActivity activity;

    public PurchaseRestoreListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onPurchases(PurchaseResult result, ArrayList arrayList) {
        MainActivity mainActivity = this.activity;
        // Response code 0 is the billing library's OK code.
        if (result.responseCode == 0 && arrayList != null) {
            // An empty list makes the loop do nothing, and each matching purchase is handled
            // separately, duplicates included.
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                // Only purchases whose first entry of getSkus() equals remove_ads reach handlePurchase.
                // A null first entry is skipped.
                if (purchase.getSkus().get(0) != null && purchase.getSkus().get(0).equals("remove_ads")) {
                    mainActivity.handlePurchase(purchase);
                }
            }
        }
    }
}
