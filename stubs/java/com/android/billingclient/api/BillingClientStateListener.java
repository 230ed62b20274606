package com.android.billingclient.api;

/**
 * Stand-in for the billing library's connection listener. The client calls it on the main
 * thread.
 */
public interface BillingClientStateListener {
    /** The billing service disconnected. */
    void onBillingServiceDisconnected();

    /** Setup finished with this result. */
    void onBillingSetupFinished(BillingResult result);
}
