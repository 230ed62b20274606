package ads.internal.client;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the side of the initialisation callback that takes the statuses.
 */
public interface ResultSink extends SettingsListener {}
