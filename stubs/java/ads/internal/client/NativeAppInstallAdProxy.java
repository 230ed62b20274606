package ads.internal.client;

import android.os.IBinder;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): a native app-install ad in the ads module.
 */
public final class NativeAppInstallAdProxy extends RemoteProxyBase implements NativeAppInstallAd {
    public NativeAppInstallAdProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.formats.client.INativeAppInstallAd", 0);
    }
}
