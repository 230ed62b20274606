package ads.internal.client;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the initialisation callback under the name its stub uses.
 */
public interface InitializationCallback extends initialization.InitializationCallback {}
