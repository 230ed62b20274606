package ads.internal.client;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the creator of ad overlays in the ads module.
 */
public interface AdOverlayCreator extends IInterface {
    IBinder newAdOverlay(ObjectWrapper activity);
}
