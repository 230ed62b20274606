package ads.internal.client;

import android.os.IBinder;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): an ad overlay in the ads module.
 */
public final class AdOverlayProxy extends RemoteProxyBase implements AdOverlayInterface {
    public AdOverlayProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.overlay.client.IAdOverlay", 0);
    }
}
