package ads.internal.client;

import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): a loaded app-open ad (none ever loads here).
 */
public abstract class LoadedAppOpenAd extends AppOpenAd {}
