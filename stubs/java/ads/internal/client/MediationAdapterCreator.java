package ads.internal.client;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the creator of mediation adapters (there are none here).
 */
public final class MediationAdapterCreator {}
