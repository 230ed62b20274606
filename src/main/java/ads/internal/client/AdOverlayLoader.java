/*
 * Builds an ad overlay for one activity through AdLoaderTask's three routes. It can call a
 * ClientApi or use the host's remote overlay creator. Its fallback passes the activity and
 * "ad_overlay" to AdOverlayHost.reportFallback and returns null.
 */
package ads.internal.client;

import android.app.Activity;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;
import logging.AdLog;

public final class AdOverlayLoader extends AdLoaderTask {
    public final Activity activity;
    public final AdOverlayHost host;

    public AdOverlayLoader(AdOverlayHost adOverlayHost, Activity activity) {
        this.host = adOverlayHost;
        this.activity = activity;
    }

    @Override
    public final Object createFallback() {
        AdOverlayHost.reportFallback(this.activity, "ad_overlay");
        return null;
    }

    @Override
    public final Object createRemote() {
        // Every failure here ends in null: an unavailable creator or a remote error is logged, and
        // a null binder returns directly.
        ObjectWrapperHolder creatorHolder = this.host.overlayCreatorHolder;
        Activity activity = this.activity;
        try {
            // the creator call declares no RemoteException; this keeps the catch below valid
            if (false) {
                throw (RemoteException) null;
            }
            ObjectWrapper wrapper = (ObjectWrapper) ObjectWrapper.wrap(activity);
            IBinder binder = ((AdOverlayCreator) creatorHolder.getCreator(activity)).newAdOverlay(wrapper);
            if (binder == null) {
                return null;
            }
            // A binder from this process already implements the interface and is used as it is;
            // otherwise AdOverlayProxy forwards calls to it.
            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
            return queryLocalInterface instanceof AdOverlayInterface ? (AdOverlayInterface) queryLocalInterface : new AdOverlayProxy(binder);
        } catch (ObjectWrapperHolder.UnavailableException | RemoteException e2) {
            AdLog.warn("Could not create remote AdOverlay.", e2);
        }
        return null;
    }

    @Override
    public final Object createWithClientApi(ClientApi client) {
        // Wraps the activity the same way createRemote does, so both routes pass the same kind of
        // argument.
        return client.createAdOverlay((ObjectWrapper) ObjectWrapper.wrap(this.activity));
    }
}
