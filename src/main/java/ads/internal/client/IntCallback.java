/*
 * Binder callback interface delivering a single integer status value.
 */
package ads.internal.client;

import android.os.IInterface;

public interface IntCallback extends IInterface {
    void onStatus(int i);
}
