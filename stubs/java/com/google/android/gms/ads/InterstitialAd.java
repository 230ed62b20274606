package com.google.android.gms.ads;

import android.content.Context;

import ads.internal.client.MainThread;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the interstitial ad. No ad ever fills here: a load reports its failure to the listener on the main thread, and nothing is ever loaded.
 */
public class InterstitialAd {
    /** The error code of a request that got no ad. */
    public static final int ERROR_CODE_NO_FILL = 3;
    public String adUnitId;
    public AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        MainThread.handler.post(() -> {
            if (this.listener != null) {
                this.listener.onLoadFailed(ERROR_CODE_NO_FILL);
            }
        });
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return false;
    }

    /** Shows the loaded ad; none ever is. */
    public void show() {
    }
}
