/*
 * Client-side Binder proxy for the measurement service. Each interface method builds a request
 * Parcel that starts with the service's interface token, writes its arguments in a fixed order,
 * and sends it under a fixed transaction code through transact. transact makes a blocking two-way
 * call, rethrows any exception the remote side wrote into the reply, and recycles both parcels. No
 * method reads the reply beyond its exception header, so answers reach callers only through the
 * ResultCallback objects written into the requests.
 */
package ads.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class AppMeasurementDynamiteServiceProxy implements IMeasurementService, IInterface {

    /**
     * Remote object that every transaction goes to; asBinder returns this same reference, so the
     * proxy and its binder are interchangeable for identity checks.
     */
    public final IBinder binder;

    public AppMeasurementDynamiteServiceProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    /**
     * Every request must begin with this descriptor. A standard Binder stub compares it with its
     * own descriptor before reading any arguments, so changing the string makes every call from
     * this proxy rejected on the remote side.
     */
    public final Parcel obtainRequestParcel() {
        final Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.google.android.gms.measurement.api.internal.IAppMeasurementDynamiteService");

        return parcel;
    }

    /**
     * Takes ownership of request: it is recycled here, so callers must not use it after this call.
     * Flag 0 means a synchronous call that waits for the reply, and readException turns a failure
     * reported in the reply into an exception thrown here. The finally block returns both parcels
     * to the pool even when transact or readException throws.
     */
    public final void transact(Parcel request, final int code) throws RemoteException {
        Parcel response = Parcel.obtain();
        try {
            binder.transact(code, request, response, 0);
            response.readException();
        } finally {
            request.recycle();
            response.recycle();
        }
    }

    @Override
    public final void beginSession(String name, long value) throws RemoteException {
        // The write order is the contract with the receiver, which reads fields positionally: code
        // 23 expects the string and then the long, and swapping the writes would make it read
        // garbage.
        final Parcel request = obtainRequestParcel();
        request.writeString(name);
        request.writeLong(value);
        transact(request, 23);
    }

    @Override
    public final void getAppInstanceId(final ResultCallback resultCallback) throws RemoteException {
        final Parcel parcel = obtainRequestParcel();
        // The callback is the only argument, and any answer arrives through it rather than through
        // the reply parcel.
        ParcelUtils.writeInterface(parcel, resultCallback);
        transact(parcel, 17);
    }

    @Override
    public final void getConditionalUserProperties(String origin, String s1, final ResultCallback resultCallback) throws RemoteException {
        final Parcel parcel = obtainRequestParcel();
        parcel.writeString(origin);
        parcel.writeString(s1);
        ParcelUtils.writeInterface(parcel, resultCallback);
        transact(parcel, 10);
    }

    @Override
    public final void getMaxUserProperties(final ResultCallback resultCallback) throws RemoteException {
        final Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeInterface(parcel, resultCallback);
        transact(parcel, 22);
    }

    @Override
    public final void initialize(IObjectWrapper objectWrapper, final EventParcel eventParcel, long value) throws RemoteException {
        // Code 1 reads a wrapped object, then the EventParcel in its SafeParcel form, then the
        // long, in that order.
        final Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeInterface(parcel, objectWrapper);
        ParcelUtils.writeParcelable(parcel, eventParcel);
        parcel.writeLong(value);
        transact(parcel, 1);
    }

    @Override
    public final void logEventAndBundle(String origin, String name, Bundle bundle, boolean flag1, boolean flag2, long value) throws RemoteException {
        final Parcel parcel = obtainRequestParcel();
        parcel.writeString(origin);
        parcel.writeString(name);
        ParcelUtils.writeParcelable(parcel, bundle);
        // Booleans travel as ints, 1 for true and 0 for false. For example, flag1=true and
        // flag2=false write 1 and then 0 before the long, under code 2.
        parcel.writeInt(flag1 ? 1 : 0);
        parcel.writeInt(flag2 ? 1 : 0);
        parcel.writeLong(value);
        transact(parcel, 2);
    }

    @Override
    public final void setMinimumSessionDuration(String name, long value) throws RemoteException {
        final Parcel parcel = obtainRequestParcel();
        parcel.writeString(name);
        parcel.writeLong(value);
        transact(parcel, 24);
    }

    @Override
    public final void setUserProperty(String origin, String s1, IObjectWrapper objectWrapper, boolean flag, long value) throws RemoteException {
        final Parcel parcel = obtainRequestParcel();
        parcel.writeString(origin);
        parcel.writeString(s1);
        ParcelUtils.writeInterface(parcel, objectWrapper);
        parcel.writeInt(flag ? 1 : 0);
        parcel.writeLong(value);
        transact(parcel, 4);
    }

    @Override
    public final void getCachedAppInstanceId(String s, final ResultCallback resultCallback) throws RemoteException {
        final Parcel parcel = obtainRequestParcel();
        parcel.writeString(s);
        ParcelUtils.writeInterface(parcel, resultCallback);
        transact(parcel, 6);
    }

    @Override
    public final void getUserProperties(String s, String s1, boolean flag, final ResultCallback resultCallback) throws RemoteException {
        final Parcel parcel = obtainRequestParcel();
        parcel.writeString(s);
        parcel.writeString(s1);
        int flags = ParcelUtils.flags;
        // The flag is written between the two strings and the callback, matching the order in
        // which code 5 reads them.
        parcel.writeInt(flag ? 1 : 0);
        ParcelUtils.writeInterface(parcel, resultCallback);
        transact(parcel, 5);
    }

    @Override
    public final void getGmpAppId(final ResultCallback resultCallback) throws RemoteException {
        final Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeInterface(parcel, resultCallback);
        transact(parcel, 21);
    }

    @Override
    public final void logEventWithBundle(Bundle bundle, String name, String origin) throws RemoteException {
        // The wire order differs from the parameter order: name and origin are written first and
        // the bundle last, so code 9 receives (name, origin, bundle).
        final Parcel parcel = obtainRequestParcel();
        parcel.writeString(name);
        parcel.writeString(origin);
        ParcelUtils.writeParcelable(parcel, bundle);
        transact(parcel, 9);
    }

    @Override
    public final void notifyActivityCreated(IObjectWrapper objectWrapper,
                                            Bundle bundle,
                                            long value) throws RemoteException {
        // The activity lifecycle calls share one layout, a wrapped object followed by a long, and
        // differ only by code: created 27 (with a bundle between the two), started 25, resumed 29,
        // paused 26, stopped 28 and destroyed 30. Mixing up these codes would report the wrong
        // lifecycle step.
        final Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeInterface(parcel, objectWrapper);
        ParcelUtils.writeParcelable(parcel, bundle);
        parcel.writeLong(value);
        transact(parcel, 27);
    }

    @Override
    public final void notifyActivityDestroyed(IObjectWrapper objectWrapper, long value) throws RemoteException {
        final Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeInterface(parcel, objectWrapper);
        parcel.writeLong(value);
        transact(parcel, 30);
    }

    @Override
    public final void notifyActivityPaused(IObjectWrapper objectWrapper, long value) throws RemoteException {
        final Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeInterface(parcel, objectWrapper);
        parcel.writeLong(value);
        transact(parcel, 26);
    }

    @Override
    public final void notifyActivityResumed(IObjectWrapper objectWrapper, long value) throws RemoteException {
        final Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeInterface(parcel, objectWrapper);
        parcel.writeLong(value);
        transact(parcel, 29);
    }

    @Override
    public final void notifyActivityStopped(IObjectWrapper objectWrapper, long value) throws RemoteException {
        final Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeInterface(parcel, objectWrapper);
        parcel.writeLong(value);
        transact(parcel, 28);
    }

    @Override
    public final void notifyActivityStarted(IObjectWrapper objectWrapper, long value) throws RemoteException {
        final Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeInterface(parcel, objectWrapper);
        parcel.writeLong(value);
        transact(parcel, 25);
    }

    @Override
    public final void setCurrentScreen(IObjectWrapper objectWrapper,
                                       String s,
                                       String s1,
                                       long value) throws RemoteException {
        final Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeInterface(parcel, objectWrapper);
        parcel.writeString(s);
        parcel.writeString(s1);
        parcel.writeLong(value);
        transact(parcel, 15);
    }

    @Override
    public final void getCurrentScreenName(final ResultCallback callback) throws RemoteException {
        final Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeInterface(parcel, callback);
        transact(parcel, 19);
    }

    @Override
    public final void retrieveActivitySaveState(IObjectWrapper objectWrapper,
                                                final ResultCallback callback,
                                                long value) throws RemoteException {
        // Two interface arguments are written back to back, the wrapper first and then the
        // callback, followed by the long, under code 31.
        final Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeInterface(parcel, objectWrapper);
        ParcelUtils.writeInterface(parcel, callback);
        parcel.writeLong(value);
        transact(parcel, 31);
    }

    @Override
    public final void setDefaultEventParameters(Bundle bundle, long value) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(parcel, bundle);
        parcel.writeLong(value);
        transact(parcel, 8);
    }

    @Override
    public final void getTestFlagValue(final ResultCallback resultCallback) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeInterface(parcel, resultCallback);
        transact(parcel, 16);
    }

    @Override
    public final void performAction(Bundle bundle, final ResultCallback resultCallback, long value) throws RemoteException {
        // The bundle comes before the callback here, unlike the string-first requests, and the
        // long comes last, under code 32.
        final Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(parcel, bundle);
        ParcelUtils.writeInterface(parcel, resultCallback);
        parcel.writeLong(value);
        transact(parcel, 32);
    }

    @Override
    public final void logHealthData(String s,
                                    IObjectWrapper objectWrapper1,
                                    IObjectWrapper objectWrapper2,
                                    IObjectWrapper objectWrapper3) throws RemoteException {
        final Parcel parcel = obtainRequestParcel();
        // A literal int 5 precedes the string, so the receiver reads an int first. The three
        // wrappers follow in argument order under code 33.
        parcel.writeInt(5);
        parcel.writeString(s);
        ParcelUtils.writeInterface(parcel, objectWrapper1);
        ParcelUtils.writeInterface(parcel, objectWrapper2);
        ParcelUtils.writeInterface(parcel, objectWrapper3);
        transact(parcel, 33);
    }
}
