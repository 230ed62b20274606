package ads.internal.client;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the adapter of a loaded app-install ad.
 */
public final class AppInstallAdAdapter {
    public final NativeAppInstallAd ad;

    public AppInstallAdAdapter(NativeAppInstallAd ad) {
        this.ad = ad;
    }
}
