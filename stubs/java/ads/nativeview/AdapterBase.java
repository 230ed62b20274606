package ads.nativeview;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the base of the deprecated mediation adapters.
 */
public abstract class AdapterBase {}
