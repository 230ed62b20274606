package ads.internal.client;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the creator of ad managers in the ads module.
 */
public interface AdManagerCreator extends IInterface {
    IBinder createAdManager(ObjectWrapper wrapper, AdSizeParcel adSize, String adUnitId, OfflineRequestParams params, int version);
}
