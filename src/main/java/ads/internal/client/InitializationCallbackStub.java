/*
 * Binder stub that handles transaction 1, which carries a typed list of
 * InitializationStatusParcel. It hands the list to onInitialized on this object, viewed as a
 * ResultSink.
 */
package ads.internal.client;

import android.os.Parcel;

import java.util.ArrayList;

public abstract class InitializationCallbackStub extends StubBase implements InitializationCallback {
    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        if (i != 1) {
            return false;
        }
        ArrayList createTypedArrayList = parcel.createTypedArrayList(InitializationStatusParcel.CREATOR);
        // Every concrete subclass must also implement ResultSink, or this cast throws
        // ClassCastException.
        ResultSink sink = (ResultSink) this;
        sink.onInitialized(createTypedArrayList);
        parcel2.writeNoException();
        return true;
    }

    public InitializationCallbackStub() {
        super("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
    }
}
