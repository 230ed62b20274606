/*
 * Empty binder interface that marks implementers as IInterface without adding methods.
 */
package ads.internal.client;

import android.os.IInterface;

public interface AdServiceInterface extends IInterface {
}
