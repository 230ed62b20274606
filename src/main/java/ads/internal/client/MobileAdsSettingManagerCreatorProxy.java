/*
 * Client-side binder proxy whose single call asks the remote creator for a settings manager and
 * returns the raw binder it replies with.
 */
package ads.internal.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class MobileAdsSettingManagerCreatorProxy extends BinderProxyBase implements MobileAdsSettingManagerCreator {
    public MobileAdsSettingManagerCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator", 0);
    }

    @Override // ads.internal.client.MobileAdsSettingManagerCreator
    public final IBinder createManager(ObjectWrapper objectWrapper) {
        Parcel data = obtainRequest();
        ParcelUtils.writeInterface(data, objectWrapper);
        // A fixed integer follows the wrapper, and this write order is part of the request layout.
        data.writeInt(203404000);
        Parcel reply = transactWithReply(data, 1);
        IBinder readStrongBinder = reply.readStrongBinder();
        reply.recycle();
        return readStrongBinder;
    }
}
