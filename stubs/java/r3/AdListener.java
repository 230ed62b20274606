package r3;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the ad listener of a mediation adapter.
 */
public abstract class AdListener {}
