package l3;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the listener of an ad: closed, loaded, failed to load.
 */
public abstract class c_2 {
    /** The ad was closed. */
    public void a() {
    }

    public void onLoaded() {
    }

    public void onLoadFailed(int errorCode) {
    }
}
