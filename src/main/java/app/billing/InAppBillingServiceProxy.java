/*
 * Client side of a binder interface. obtainParcel starts a request parcel stamped with the
 * descriptor, the caller writes its arguments into it, and transact sends it to the remote binder.
 * transact then returns the reply after rethrowing any exception the remote side wrote into it.
 */
package app.billing;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InAppBillingServiceProxy implements IInterface {
    public final IBinder remote;

    public final String descriptor;

    // A mode of 1 ignores the given descriptor and uses the in-app billing service one.
    public InAppBillingServiceProxy(IBinder iBinder, String str, int i) {
        if (i != 1) {
            this.descriptor = str;
            this.remote = iBinder;
            return;
        }
        this.remote = iBinder;
        this.descriptor = "com.android.vending.billing.IInAppBillingService";
    }

    /**
     * The request parcel is recycled on every path. The reply is recycled here only when a
     * RuntimeException escapes; on success the caller owns the reply and must recycle it.
     */
    public final Parcel transact(Parcel parcel, int i) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.remote.transact(i, parcel, obtain, 0);
            obtain.readException();
            return obtain;
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final Parcel obtainParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }
}
