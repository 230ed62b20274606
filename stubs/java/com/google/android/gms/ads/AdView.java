package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import ads.AdEventListener;
import ads.internal.client.AdViewDelegate;
import ads.internal.client.MainThread;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the banner view. No ad ever fills here: a load reports its failure to the listener on the main thread.
 */
public class AdView extends FrameLayout {
    public final AdViewDelegate a = new AdViewDelegate();
    public AdEventListener listener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdEventListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        MainThread.handler.post(() -> {
            if (this.listener != null) {
                this.listener.onLoadFailed(InterstitialAd.ERROR_CODE_NO_FILL);
            }
        });
    }
}
