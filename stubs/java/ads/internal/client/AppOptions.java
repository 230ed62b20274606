package ads.internal.client;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the options of an app-open ad.
 */
public interface AppOptions {}
