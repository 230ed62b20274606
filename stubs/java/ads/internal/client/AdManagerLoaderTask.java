package ads.internal.client;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.dynamic.ObjectWrapper;

import logging.AdLog;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the task that makes an ad manager for an ad unit.
 */
public final class AdManagerLoaderTask extends AdLoaderTask {
    public final RemoteAdManagerCreator creators;
    public final Context context;
    public final AdSizeParcel adSize;
    public final String adUnitId;
    public final MediationAdapterCreator adapterCreator;

    public AdManagerLoaderTask(RemoteAdManagerCreator creators, Context context, AdSizeParcel adSize, String adUnitId, MediationAdapterCreator adapterCreator) {
        this.creators = creators;
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.adapterCreator = adapterCreator;
    }

    @Override
    public Object createRemote() {
        try {
            IBinder binder = this.creators.getCreator(this.context).createAdManager(
                    (ObjectWrapper) ObjectWrapper.wrap(this.context), this.adSize, this.adUnitId, null, 4);
            IInterface manager = binder == null ? null : binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManager");
            return manager instanceof AdController ? manager : null;
        } catch (ObjectWrapperHolder.UnavailableException | RuntimeException e) {
            AdLog.warn("Could not create remote AdManager.", e);
            return null;
        }
    }

    @Override
    public Object createWithClientApi(ClientApi client) {
        // This stub always gives null here, whereas the SDK builds the ad manager through the
        // given client; since load never calls this method, the result never matters.
        return null;
    }

    @Override
    public Object createFallback() {
        return new LightweightAdStub();
    }
}
