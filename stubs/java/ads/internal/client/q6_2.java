package ads.internal.client;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the options of an app-open ad: its orientation.
 */
public final class q6_2 implements AppOptions {
    public final int orientation;

    public q6_2(int orientation) {
        this.orientation = orientation;
    }
}
