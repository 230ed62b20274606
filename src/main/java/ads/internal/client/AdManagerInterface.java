/*
 * Binder marker interface that adds no methods to those of IInterface.
 */
package ads.internal.client;

import android.os.IInterface;

public interface AdManagerInterface extends IInterface {
}
