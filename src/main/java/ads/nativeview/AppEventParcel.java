/*
 * Parcelable that carries a manual-mode flag, an app event listener and a second binder. It is
 * written in the SafeParcel field layout that AppEventParcelCreator reads back. The constructor
 * turns the raw listener binder into a usable IAppEventListener. writeToParcel turns it back into
 * a binder.
 */
package ads.nativeview;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import client.AdInternalConstants;
import client.AppEventListenerProxy;
import client.IAppEventListener;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class AppEventParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AppEventParcel> CREATOR = new AppEventParcelCreator();
    public final IAppEventListener appEventListener;
    public final boolean manualMode;
    public final IBinder secondaryBinder;

    public AppEventParcel(boolean manualMode, IBinder appEventListener, IBinder secondaryBinder) {
        this.manualMode = manualMode;
        IAppEventListener listener;
        if (appEventListener != null) {
            int loadMarker = AdInternalConstants.loadMarker;
            // Uses the in-process implementation when the binder's local interface is an
            // IAppEventListener. Otherwise it wraps the raw binder in AppEventListenerProxy.
            IInterface localInterface = appEventListener.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
            listener = localInterface instanceof IAppEventListener ? (IAppEventListener) localInterface : new AppEventListenerProxy(appEventListener);
        } else {
            listener = null;
        }
        this.appEventListener = listener;
        this.secondaryBinder = secondaryBinder;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned position is what finishObjectHeader needs to fill in the object's total
        // length afterward.
        int headerSize = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeBoolean(dest, 1, this.manualMode);
        IInterface listener = this.appEventListener;
        // Field ids 1 to 3 must match the creator's cases. With writeNull false, a null binder
        // omits the field, so the creator keeps its null default and rebuilds a null listener.
        SafeParcelWriter.writeIBinder(dest, 2, listener == null ? null : listener.asBinder(), false);
        SafeParcelWriter.writeIBinder(dest, 3, this.secondaryBinder, false);
        SafeParcelWriter.finishObjectHeader(dest, headerSize);
    }
}
