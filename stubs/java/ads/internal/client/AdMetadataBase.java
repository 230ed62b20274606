package ads.internal.client;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the base of the ad metadata adapters.
 */
public abstract class AdMetadataBase {}
