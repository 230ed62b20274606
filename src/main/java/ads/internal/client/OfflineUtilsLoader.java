/*
 * Gets an OfflineUtils for a context and request params, either through a ClientApi or remotely.
 * The remote route loads the ads dynamite module, instantiates its creator and calls
 * createOfflineUtils. The fallback and every remote failure yield null.
 */
package ads.internal.client;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamite.DynamiteModule;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class OfflineUtilsLoader extends AdLoaderTask {
    public final OfflineRequestParams config;
    public final Context context;

    public OfflineUtilsLoader(Context context2, OfflineRequestParamsImpl params) {
        this.context = context2;
        this.config = params;
    }

    @Override
    public final Object createFallback() {
        return null;
    }

    @Override
    public final Object createRemote() {
        ObjectWrapper wrapper = (ObjectWrapper) ObjectWrapper.wrap(this.context);
        try {
            OfflineUtilsCreator creator;
            try {
                // PREFER_REMOTE favours the remotely provided module over a local copy.
                DynamiteModule module = DynamiteModule.load(this.context, DynamiteModule.PREFER_REMOTE, "com.google.android.gms.ads.dynamite");
                IBinder iBinder = (IBinder) module.instantiate("com.google.android.gms.ads.DynamiteOfflineUtilsCreatorImpl");
                // reading the field makes sure the stub class is initialized
                int flags = OfflineUtilsCreatorStub.NO_FLAGS;
                if (iBinder == null) {
                    creator = null;
                } else {
                    IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator");
                    if (queryLocalInterface instanceof OfflineUtilsCreator) {
                        creator = (OfflineUtilsCreator) queryLocalInterface;
                    } else {
                        creator = new OfflineUtilsCreatorProxy(iBinder);
                    }
                }
            } catch (Exception e) {
                // Load and instantiate errors become LoaderException, so the outer catch turns
                // them into null.
                throw new LoaderException(e);
            }
            // the creator declares no RemoteException; this keeps the catch below valid
            if (false) {
                throw (RemoteException) null;
            }
            // If instantiate returned null, creator is null and this call throws
            // NullPointerException, which the outer catch also turns into null.
            return creator.createOfflineUtils(wrapper, this.config);
        } catch (LoaderException | RemoteException | NullPointerException unused) {
            // All three failures return the same null, so callers cannot tell a missing module
            // from a remote error.
            return null;
        }
    }

    @Override
    public final Object createWithClientApi(ClientApi client) {
        // Passes the same wrapped context and params as the remote route, but through the client
        // API.
        return client.newOfflineUtils((ObjectWrapper) ObjectWrapper.wrap(this.context), this.config);
    }
}
