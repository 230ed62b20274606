package com.google.android.gms.ads.initialization;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the listener of the SDK's initialisation.
 */
public interface OnInitializationCompleteListener {
    void onInitializationComplete();
}
