/*
 * Receives incoming binder calls about ad metadata changes and relays them to a mediation
 * adapter's listener. Transaction code 1 reads the current extras from the ad's controller and
 * hands them to the bridge listener's onAdMetadataChanged, and every other code is rejected.
 */
package ads.internal.client;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;

import listeners.MediationListenerBridge;
import logging.AdLog;
import mediation.AdapterHolder;
import threading.ThreadChecks;

public final class AdMetadataListenerStub extends BinderStub implements AdManagerInterface {
    public final AdapterHolder adapterHolder;

    public AdMetadataListenerStub(AdapterHolder adapterHolder) {
        super("com.google.android.gms.ads.internal.client.IAdMetadataListener");
        this.adapterHolder = adapterHolder;
    }

    @Override // ads.internal.client.BinderStub
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        // Only code 1 is handled; other codes are reported back as not handled.
        if (code != 1) {
            return false;
        }
        AdapterHolder holder = this.adapterHolder;
        // Both adapter accessors must return non-null, otherwise the notification is dropped but
        // the transaction still succeeds.
        if (holder != null && AbstractAdViewAdapter.zzb((AbstractAdViewAdapter) holder.adapter) != null && AbstractAdViewAdapter.zza((AbstractAdViewAdapter) holder.adapter) != null) {
            AdViewDelegate delegate = AbstractAdViewAdapter.zzb((AbstractAdViewAdapter) holder.adapter).a;
            // Starts empty so the listener receives an empty Bundle when the controller is null or
            // the remote call throws.
            Bundle bundle = new Bundle();
            try {
                AdController controller = delegate.controller;
                if (controller != null) {
                    bundle = controller.getExtras();
                }
            } catch (RemoteException e) {
                AdLog.error("#007 Could not call remote method.", e);
            }
            MediationListenerBridge bridge = (MediationListenerBridge) AbstractAdViewAdapter.zza((AbstractAdViewAdapter) holder.adapter);
            ThreadChecks.checkMainThread();
            AdLog.info("Adapter called onAdMetadataChanged.");
            try {
                ((AdapterListener) bridge.listener).onAdMetadataChanged(bundle);
            } catch (RemoteException e) {
                AdLog.error("#007 Could not call remote method.", e);
            }
        }
        // Written for every code-1 call, including when the holder or adapter pieces were null.
        reply.writeNoException();
        return true;
    }
}
