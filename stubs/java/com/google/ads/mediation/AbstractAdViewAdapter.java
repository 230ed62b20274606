package com.google.ads.mediation;

import ads.internal.client.AppInstallAdAdapter;

import com.google.android.gms.ads.AdView;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the mediation adapter of banner and native ads.
 */
public abstract class AbstractAdViewAdapter {
    public AdView adView;
    public Object listenerBridge;

    public static AdView zzb(AbstractAdViewAdapter adapter) {
        return adapter.adView;
    }

    public static Object zza(AbstractAdViewAdapter adapter) {
        return adapter.listenerBridge;
    }

    /** A native ad request: the request and the client that serves it. */
    public static final class NativeAdRequest {
        public Object request;
        public Object client;
    }

    /** The listener of a native app-install ad request. */
    public static final class AppInstallAdListener {
        public final AppInstallAdAdapter adapter;

        public AppInstallAdListener(AppInstallAdAdapter adapter) {
            this.adapter = adapter;
        }
    }
}
