/*
 * Marker binder interface that declares no methods beyond those IInterface provides.
 */
package ads.internal.client;

import android.os.IInterface;

public interface AdBinderMarker extends IInterface {
}
