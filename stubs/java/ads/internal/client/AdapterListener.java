package ads.internal.client;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the listener of a mediation adapter.
 */
public interface AdapterListener {
    void onAdMetadataChanged(Bundle metadata) throws RemoteException;
}
