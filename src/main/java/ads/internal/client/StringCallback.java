/*
 * Binder callback interface carrying a single error message string.
 */
package ads.internal.client;

import android.os.IInterface;

public interface StringCallback extends IInterface {
    void sendError(String errorMessage);
}
