package billingapi;

/**
 * Stand-in for the billing library's acknowledge listener (most likely: the splash hands the
 * acknowledge a no-op one, MainActivity its MainActivityCallback). The client calls it on the
 * main thread once the Play side has answered.
 */
public interface BillingCallback {
    void onCallback();
}
