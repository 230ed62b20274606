package client;

import android.os.IBinder;

import ads.internal.client.RemoteProxyBase;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the app event listener in another process.
 */
public final class AppEventListenerProxy extends RemoteProxyBase implements IAppEventListener {
    public AppEventListenerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IAppEventListener", 0);
    }
}
