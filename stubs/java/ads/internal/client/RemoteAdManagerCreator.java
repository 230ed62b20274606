package ads.internal.client;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the ad manager creator of the ads module.
 */
public final class RemoteAdManagerCreator extends ObjectWrapperHolder<AdManagerCreator> {
    public RemoteAdManagerCreator() {
        super("com.google.android.gms.ads.AdManagerCreatorImpl");
    }

    @Override
    protected AdManagerCreator getRemoteCreator(IBinder binder) {
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManagerCreator");
        return local instanceof AdManagerCreator ? (AdManagerCreator) local : new AdManagerCreatorProxy(binder);
    }
}
