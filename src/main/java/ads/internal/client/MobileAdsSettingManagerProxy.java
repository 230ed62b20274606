/*
 * Client-side binder proxy for the settings manager: each method packs its arguments into a
 * request parcel and sends it under its own transaction code (1, 6, 9, 11, 12 or 13). Getters read
 * the reply before recycling it, so returned values stay valid after the parcel is released.
 */
package ads.internal.client;

import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import initialization.InitializationCallback;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class MobileAdsSettingManagerProxy extends BinderProxyBase implements MobileAdsSettingManager {
    public MobileAdsSettingManagerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManager", 0);
    }

    @Override // ads.internal.client.MobileAdsSettingManager
    public final String getVersionString() {
        Parcel reply = transactWithReply(obtainRequest(), 9);
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override // ads.internal.client.MobileAdsSettingManager
    public final void initialize() {
        // Sends an empty request under code 1, with no result to read.
        transactNoReply(obtainRequest(), 1);
    }

    @Override // ads.internal.client.MobileAdsSettingManager
    public final void setAppContext(ObjectWrapper objectWrapper) {
        Parcel data = obtainRequest();
        // A null string goes first, ahead of the wrapper; the argument order is part of the
        // request layout, so the wrapper must stay second.
        data.writeString(null);
        ParcelUtils.writeInterface(data, objectWrapper);
        transactNoReply(data, 6);
    }

    @Override // ads.internal.client.MobileAdsSettingManager
    public final void setAppVolume(VolumeSettings volumeSettings) {
        Parcel data = obtainRequest();
        ParcelUtils.writeInterface(data, volumeSettings);
        transactNoReply(data, 11);
    }

    @Override // ads.internal.client.MobileAdsSettingManager
    public final void setListener(InitializationCallback callback) {
        Parcel data = obtainRequest();
        ParcelUtils.writeInterface(data, callback);
        transactNoReply(data, 12);
    }

    @Override // ads.internal.client.MobileAdsSettingManager
    public final List<AdapterStatusParcel> getAdapterStatuses() {
        Parcel reply = transactWithReply(obtainRequest(), 13);
        // Elements are rebuilt through AdapterStatusParcel.CREATOR into a new list the caller
        // owns.
        ArrayList createTypedArrayList = reply.createTypedArrayList(AdapterStatusParcel.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }
}
