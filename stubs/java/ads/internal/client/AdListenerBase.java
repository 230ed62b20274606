package ads.internal.client;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the base of the ad listener adapters.
 */
public abstract class AdListenerBase {}
