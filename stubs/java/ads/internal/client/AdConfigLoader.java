package ads.internal.client;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the loader of an ad configuration.
 */
public final class AdConfigLoader {
    public AdConfigLoader(Object source) {
    }
}
