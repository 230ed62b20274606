package ads.internal.client;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the creator of the settings manager in the ads module.
 */
public interface MobileAdsSettingManagerCreator extends IInterface {
    IBinder createManager(ObjectWrapper wrapper);
}
