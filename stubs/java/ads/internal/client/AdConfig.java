package ads.internal.client;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): an ad configuration.
 */
public interface AdConfig {}
