package ads.internal.client;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the ad manager behind an AdView.
 */
public final class AdViewDelegate {
    public AdController controller;
}
