package ads.internal.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.billing.InAppBillingServiceProxy;

/**
 * Stand-in for the ads SDK's binder proxy base: the billing proxy of app/billing under the names
 * the ads proxies call. A RemoteException of the far side comes back unchecked.
 */
public class BinderProxyBase extends InAppBillingServiceProxy {
    public BinderProxyBase(IBinder remote, String descriptor, int mode) {
        super(remote, descriptor, mode);
    }

    public final Parcel obtainRequest() {
        return obtainParcel();
    }

    /** The caller recycles the reply. */
    public final Parcel transactWithReply(Parcel data, int code) {
        try {
            return transact(data, code);
        } catch (RemoteException e) {
            throw e.rethrowAsRuntimeException();
        }
    }

    public final void transactNoReply(Parcel data, int code) {
        transactWithReply(data, code).recycle();
    }
}
