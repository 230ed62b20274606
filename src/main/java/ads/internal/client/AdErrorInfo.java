/*
 * Binder interface exposing an error's domain string and integer code.
 */
package ads.internal.client;

import android.os.IInterface;

public interface AdErrorInfo extends IInterface {
    String getDomain();

    int getCode();
}
