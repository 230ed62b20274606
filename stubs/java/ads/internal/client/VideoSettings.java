package ads.internal.client;

import android.os.IInterface;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the video options of an ad manager.
 */
public interface VideoSettings extends IInterface {}
