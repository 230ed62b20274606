/*
 * Binder proxy whose createAdManager writes its arguments into a parcel, sends transaction 2 and
 * returns the binder read from the reply.
 */
package ads.internal.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class AdManagerCreatorProxy extends RemoteProxyBase implements AdManagerCreator {
    public AdManagerCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdManagerCreator", 0);
    }

    @Override
    public final IBinder createAdManager(ObjectWrapper wrapper, AdSizeParcel adSize, String str, OfflineRequestParams params, int i) {
        // The remote side reads the fields in exactly this order, including the constant int;
        // reordering or dropping any field shifts every later one.
        Parcel beginParcelAndWriteInterface = beginParcelAndWriteInterface();
        ParcelUtils.writeStrongInterface(beginParcelAndWriteInterface, wrapper);
        ParcelUtils.writeParcelable(beginParcelAndWriteInterface, adSize);
        beginParcelAndWriteInterface.writeString(str);
        ParcelUtils.writeStrongInterface(beginParcelAndWriteInterface, params);
        beginParcelAndWriteInterface.writeInt(203404000);
        beginParcelAndWriteInterface.writeInt(i);
        Parcel reply = transactAndRead(beginParcelAndWriteInterface, 2);
        IBinder readStrongBinder = reply.readStrongBinder();
        // The reply is recycled only after the binder has been read from it, and the returned
        // binder may be null.
        reply.recycle();
        return readStrongBinder;
    }
}
