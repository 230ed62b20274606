package billingapi;

import billing.BillingOutcome;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

/**
 * Stand-in for the billing library's SkuDetails response listener, for the client's
 * querySkuDetailsAsync: called on the main thread; the list is null unless the result is OK.
 */
public interface SkuDetailsListener {
    void onSkuDetails(BillingOutcome result, List<SkuDetails> skuDetails);
}
