/*
 * Binder stub that handles transaction 1, which carries a native app install ad binder. It wraps
 * the ad in an adapter and starts a request through the loader adapter's service client, using a
 * listener built around that ad.
 */
package ads.internal.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.ads.mediation.AbstractAdViewAdapter;

public abstract class AppInstallAdLoadedStub extends StubBase implements AppInstallAdLoadedListener {
    @Override
    public final boolean onTransact(int i2, Parcel parcel, Parcel parcel2) {
        NativeAppInstallAd ad;
        // Any other code returns false, which reports the transaction as unhandled.
        if (i2 != 1) {
            return false;
        }
        IBinder strongBinder = parcel.readStrongBinder();
        // A null binder yields a null ad, which is still wrapped and passed on.
        if (strongBinder == null) {
            ad = null;
        } else {
            IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAppInstallAd");
            if (queryLocalInterface instanceof NativeAppInstallAd) {
                ad = (NativeAppInstallAd) queryLocalInterface;
            } else {
                ad = new NativeAppInstallAdProxy(strongBinder);
            }
        }
        // Only AppInstallAdLoaderImpl instances work here. Any other subclass throws
        // ClassCastException at this cast, and so does an adapter that is not a NativeAdRequest.
        AppInstallAdLoaderImpl loader = (AppInstallAdLoaderImpl) this;
        AppInstallAdAdapter appInstallAdAdapter = new AppInstallAdAdapter(ad);
        AbstractAdViewAdapter.NativeAdRequest holder = (AbstractAdViewAdapter.NativeAdRequest) loader.adapter;
        AbstractAdViewAdapter.AppInstallAdListener listener = new AbstractAdViewAdapter.AppInstallAdListener(appInstallAdAdapter);
        ((ServiceClient) holder.client).requestAd(holder.request, listener);
        parcel2.writeNoException();
        return true;
    }

    public AppInstallAdLoadedStub() {
        super("com.google.android.gms.ads.internal.formats.client.IOnAppInstallAdLoadedListener");
    }
}
