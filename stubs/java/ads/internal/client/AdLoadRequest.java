package ads.internal.client;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): an ad request as sent to an ad manager.
 */
public final class AdLoadRequest {
    public final AdRequestConfig config;
    public final String packageName;

    public AdLoadRequest(AdRequestConfig config, String packageName) {
        this.config = config;
        this.packageName = packageName;
    }
}
