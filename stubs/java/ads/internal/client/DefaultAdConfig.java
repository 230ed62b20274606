package ads.internal.client;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the configuration used when none is given.
 */
public final class DefaultAdConfig implements AdConfig {}
