package com.google.android.gms.ads.appopen;

import ads.internal.client.LoadedAppOpenAd;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the app-open ad.
 */
public abstract class AppOpenAd {
    /** The callback of an app-open load. */
    public abstract static class AppOpenAdLoadCallback {
        public abstract void onAdLoaded(LoadedAppOpenAd ad);

        public abstract void onAdFailedToLoad();
    }
}
