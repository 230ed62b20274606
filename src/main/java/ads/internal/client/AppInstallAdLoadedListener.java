/*
 * Binder marker interface with no members beyond IInterface's asBinder.
 */
package ads.internal.client;

import android.os.IInterface;

public interface AppInstallAdLoadedListener extends IInterface {
}
