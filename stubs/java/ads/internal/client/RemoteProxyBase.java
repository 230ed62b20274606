package ads.internal.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/**
 * Stand-in for the ads SDK's other binder proxy base, over BinderProxyBase: the same calls under
 * the names its proxies use.
 */
public class RemoteProxyBase implements IInterface {
    public final BinderProxyBase proxy;

    public RemoteProxyBase(IBinder remote, String descriptor, int mode) {
        this.proxy = new BinderProxyBase(remote, descriptor, mode);
    }

    @Override
    public final IBinder asBinder() {
        return this.proxy.asBinder();
    }

    public final Parcel beginParcelAndWriteInterface() {
        return this.proxy.obtainRequest();
    }

    /** The caller recycles the reply. */
    public final Parcel transactAndRead(Parcel data, int code) {
        return this.proxy.transactWithReply(data, code);
    }

    public final void transact(Parcel data, int code) {
        this.proxy.transactNoReply(data, code);
    }
}
