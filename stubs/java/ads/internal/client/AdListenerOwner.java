package ads.internal.client;

import android.os.RemoteException;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the ad whose listener SynchronizedAdListener is.
 */
public class AdListenerOwner {
    public final VideoControllerHolder controller = new VideoControllerHolder();
    public AdController adManager;

    /** The ad manager's video controller; null without one, or when the call fails. */
    public RemoteVideoController getControllerDelegate() {
        if (this.adManager == null) {
            return null;
        }
        try {
            return this.adManager.getVideoController();
        } catch (RemoteException e) {
            return null;
        }
    }
}
