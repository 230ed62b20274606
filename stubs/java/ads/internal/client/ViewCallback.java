package ads.internal.client;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the view callback of a mediation adapter.
 */
public interface ViewCallback {}
