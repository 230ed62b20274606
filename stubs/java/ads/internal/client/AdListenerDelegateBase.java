package ads.internal.client;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the full ad listener that the SDK calls.
 */
public abstract class AdListenerDelegateBase {
    public void onAdClicked() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdFailedToLoad(AdErrorParcel error) {
    }

    public void onAdImpression() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
