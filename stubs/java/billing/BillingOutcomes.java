package billing;

/** Stand-in for the billing library's fixed results of the client and the launch flow. */
public final class BillingOutcomes {
    public static final BillingOutcome OK = new BillingOutcome(0, "");
    public static final BillingOutcome CLIENT_NOT_READY = new BillingOutcome(-1, "Service not connected.");
    public static final BillingOutcome TIMEOUT = new BillingOutcome(-3, "Timeout communicating with service.");
    // Feature not supported (-2), each with its own message.
    public static final BillingOutcome SUBSCRIPTIONS_UNSUPPORTED = new BillingOutcome(-2, "Client does not support subscriptions.");
    public static final BillingOutcome EXTRA_PARAMS_UNSUPPORTED = new BillingOutcome(-2, "Client does not support extra params.");
    public static final BillingOutcome MULTI_ITEM_UNSUPPORTED = new BillingOutcome(-2, "Client does not support multi-item purchases.");
    public static final BillingOutcome PRODUCT_DETAILS_UNSUPPORTED = new BillingOutcome(-2, "Client does not support ProductDetails.");
    public static final BillingOutcome ALTERNATIVE_BILLING_UNSUPPORTED = new BillingOutcome(-2, "Client does not support alternative billing.");
    public static final BillingOutcome OFFER_TOKENS_UNSUPPORTED = new BillingOutcome(-2, "Client does not support offer tokens.");
}
