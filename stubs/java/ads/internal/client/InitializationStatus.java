package ads.internal.client;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the initialisation status: the mediation adapters' states (none here).
 */
public final class InitializationStatus {
    public InitializationStatus(MobileAdsSettings settings) {
    }
}
