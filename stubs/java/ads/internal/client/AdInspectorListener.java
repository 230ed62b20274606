package ads.internal.client;

import android.os.IInterface;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the ad inspector listener of an ad manager.
 */
public interface AdInspectorListener extends IInterface {}
