package ads.internal.client;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the factory of a computed flag default.
 */
public interface FlagFactory {}
