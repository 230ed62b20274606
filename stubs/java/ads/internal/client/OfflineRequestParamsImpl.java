package ads.internal.client;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the parameters of an offline request, made in process.
 */
public abstract class OfflineRequestParamsImpl implements OfflineRequestParams {}
