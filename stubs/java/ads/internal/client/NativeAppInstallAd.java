package ads.internal.client;

import android.os.IInterface;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): a native app-install ad.
 */
public interface NativeAppInstallAd extends IInterface {}
