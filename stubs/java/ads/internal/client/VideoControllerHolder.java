package ads.internal.client;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the video controller of an ad, updated when the ad loads or fails.
 */
public final class VideoControllerHolder {
    public RemoteVideoController delegate;

    public synchronized void update(RemoteVideoController delegate) {
        this.delegate = delegate;
    }
}
