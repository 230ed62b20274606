package ads.internal.client;

import android.os.IInterface;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the app event listener of an ad manager.
 */
public interface AppEventCallback extends IInterface {}
