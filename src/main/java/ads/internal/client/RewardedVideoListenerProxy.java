/*
 * Sends rewarded video listener events to a remote object over a binder. Every method follows one
 * pattern: begin a parcel carrying the interface token, write the arguments in order, then
 * transact with a code that names the event. The codes run from 1 for initialization to 12 for
 * metadata changes and must match the remote interface. No method here reads a reply, and the
 * proxy keeps no event state, so callers decide the order of events.
 */
package ads.internal.client;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class RewardedVideoListenerProxy extends RemoteProxyBase implements RewardedVideoListener {
    public RewardedVideoListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener", 0);
    }

    @Override
    public final void onInitializationSucceeded(ObjectWrapper wrapper) {
        Parcel beginParcelAndWriteInterface = beginParcelAndWriteInterface();
        ParcelUtils.writeStrongInterface(beginParcelAndWriteInterface, wrapper);
        // Changing a code sends the event to a different remote handler instead of failing.
        transact(beginParcelAndWriteInterface, 1);
    }

    @Override
    public final void onVideoStarted(ObjectWrapper wrapper) {
        Parcel beginParcelAndWriteInterface = beginParcelAndWriteInterface();
        ParcelUtils.writeStrongInterface(beginParcelAndWriteInterface, wrapper);
        // Codes follow the remote interface, not the order of members in this class: started is 5,
        // while loaded, declared later, is 3.
        transact(beginParcelAndWriteInterface, 5);
    }

    @Override
    public final void onAdLoaded(ObjectWrapper wrapper) {
        Parcel beginParcelAndWriteInterface = beginParcelAndWriteInterface();
        ParcelUtils.writeStrongInterface(beginParcelAndWriteInterface, wrapper);
        transact(beginParcelAndWriteInterface, 3);
    }

    @Override
    public final void onVideoCompleted(ObjectWrapper wrapper) {
        Parcel beginParcelAndWriteInterface = beginParcelAndWriteInterface();
        ParcelUtils.writeStrongInterface(beginParcelAndWriteInterface, wrapper);
        transact(beginParcelAndWriteInterface, 10);
    }

    @Override
    public final void onAdClosed(ObjectWrapper wrapper) {
        Parcel beginParcelAndWriteInterface = beginParcelAndWriteInterface();
        ParcelUtils.writeStrongInterface(beginParcelAndWriteInterface, wrapper);
        transact(beginParcelAndWriteInterface, 6);
    }

    @Override
    public final void onAdLeftApplication(ObjectWrapper wrapper) {
        Parcel beginParcelAndWriteInterface = beginParcelAndWriteInterface();
        ParcelUtils.writeStrongInterface(beginParcelAndWriteInterface, wrapper);
        transact(beginParcelAndWriteInterface, 8);
    }

    @Override
    public final void onRewarded(ObjectWrapper wrapper, RewardItemParcel reward) {
        Parcel beginParcelAndWriteInterface = beginParcelAndWriteInterface();
        ParcelUtils.writeStrongInterface(beginParcelAndWriteInterface, wrapper);
        // The reward is written after the wrapper because the remote side reads the two fields in
        // that order.
        ParcelUtils.writeParcelable(beginParcelAndWriteInterface, reward);
        transact(beginParcelAndWriteInterface, 7);
    }

    @Override
    public final void onAdClicked(ObjectWrapper wrapper) {
        Parcel beginParcelAndWriteInterface = beginParcelAndWriteInterface();
        ParcelUtils.writeStrongInterface(beginParcelAndWriteInterface, wrapper);
        transact(beginParcelAndWriteInterface, 11);
    }

    @Override
    public final void onAdFailedToLoad(ObjectWrapper wrapper, int i) {
        Parcel beginParcelAndWriteInterface = beginParcelAndWriteInterface();
        ParcelUtils.writeStrongInterface(beginParcelAndWriteInterface, wrapper);
        // The failure code is sent as a plain int after the wrapper.
        beginParcelAndWriteInterface.writeInt(i);
        transact(beginParcelAndWriteInterface, 9);
    }

    @Override
    public final void onAdMetadataChanged(Bundle bundle) {
        Parcel beginParcelAndWriteInterface = beginParcelAndWriteInterface();
        // Only the bundle is sent here, with no wrapper before it, unlike every other event.
        ParcelUtils.writeParcelable(beginParcelAndWriteInterface, bundle);
        transact(beginParcelAndWriteInterface, 12);
    }

    @Override
    public final void onAdOpened(ObjectWrapper wrapper) {
        Parcel beginParcelAndWriteInterface = beginParcelAndWriteInterface();
        ParcelUtils.writeStrongInterface(beginParcelAndWriteInterface, wrapper);
        transact(beginParcelAndWriteInterface, 4);
    }
}
