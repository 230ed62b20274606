package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the listener of an ad: closed, loaded, failed to load.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onLoaded() {
    }

    public void onLoadFailed(int errorCode) {
    }
}
