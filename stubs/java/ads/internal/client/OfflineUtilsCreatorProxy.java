package ads.internal.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the offline utilities creator in the ads module.
 */
public final class OfflineUtilsCreatorProxy extends RemoteProxyBase implements OfflineUtilsCreator {
    public OfflineUtilsCreatorProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator", 0);
    }

    @Override
    public OfflineUtils createOfflineUtils(ObjectWrapper wrapper, OfflineRequestParams params) {
        Parcel data = beginParcelAndWriteInterface();
        ParcelUtils.writeStrongInterface(data, wrapper);
        ParcelUtils.writeStrongInterface(data, params);
        Parcel reply = transactAndRead(data, 1);
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        // A binder from another process gives null here, where the SDK wraps it in a proxy.
        return binder == null ? null : (OfflineUtils) binder.queryLocalInterface("com.google.android.gms.ads.internal.offline.IOfflineUtils");
    }
}
