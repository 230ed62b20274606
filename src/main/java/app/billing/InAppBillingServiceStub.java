/*
 * Server side of a binder interface. It registers itself under the given descriptor and routes
 * each incoming transaction code to handleTransaction.
 */
package app.billing;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InAppBillingServiceStub extends Binder implements IInterface {
    public InAppBillingServiceStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    public boolean handleTransaction(int i, Parcel parcel, Parcel parcel2) {
        throw null;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes above 16777215 (Binder's LAST_CALL_TRANSACTION) are system transactions and are
        // offered to Binder first. User codes must carry a matching interface token, or
        // enforceInterface throws before handleTransaction runs.
        if (i > 16777215) {
            if (super.onTransact(i, parcel, parcel2, i2)) {
                return true;
            }
        } else {
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        return handleTransaction(i, parcel, parcel2);
    }
}
