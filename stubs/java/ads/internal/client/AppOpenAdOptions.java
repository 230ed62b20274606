package ads.internal.client;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the options of an app-open ad: its orientation.
 */
public final class AppOpenAdOptions implements AppOptions {
    public final int orientation;

    public AppOpenAdOptions(int orientation) {
        this.orientation = orientation;
    }
}
