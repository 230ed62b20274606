package com.google.android.gms.ads;

import ads.internal.client.AdRequestBuilder;
import ads.internal.client.AdRequestConfig;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): an ad request.
 */
public class AdRequest {
    public final AdRequestConfig config;

    protected AdRequest(Builder builder) {
        this.config = new AdRequestConfig(builder.builder);
    }

    public static class Builder {
        public final AdRequestBuilder builder = new AdRequestBuilder();

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
