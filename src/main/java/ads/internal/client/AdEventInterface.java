/*
 * Declares no methods beyond IInterface; it only marks a binder type.
 */
package ads.internal.client;

import android.os.IInterface;

public interface AdEventInterface extends IInterface {
}
