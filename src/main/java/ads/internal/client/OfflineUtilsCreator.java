/*
 * Binder interface with one call, which builds an OfflineUtils from an ObjectWrapper and request
 * params.
 */
package ads.internal.client;

import android.os.IInterface;

import com.google.android.gms.dynamic.ObjectWrapper;

public interface OfflineUtilsCreator extends IInterface {

    public OfflineUtils createOfflineUtils(ObjectWrapper wrapper, OfflineRequestParams params);

}
