package ads.internal.client;

import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the binder listener of an app-open load; a failure status reaches the load callback.
 */
public final class AppOpenAdLoadCallbackStub extends StubBase implements IntCallback {
    public final AppOpenAd.AppOpenAdLoadCallback callback;

    public AppOpenAdLoadCallbackStub(AppOpenAd.AppOpenAdLoadCallback callback) {
        super("com.google.android.gms.ads.internal.appopen.client.IAppOpenAdLoadCallback");
        this.callback = callback;
    }

    /**
     * errorCode is ignored here, while the SDK hands the callback a LoadAdError.
     */
    @Override
    public void onStatus(int errorCode) {
        this.callback.onAdFailedToLoad();
    }
}
