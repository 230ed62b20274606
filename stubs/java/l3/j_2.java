package l3;

import android.content.Context;

import ads.internal.client.MainThread;

import com.google.android.gms.ads.AdRequest;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the interstitial ad. No ad ever fills here: a load reports its failure to the listener on the main thread, and nothing is ever loaded.
 */
public class j_2 {
    /** The error code of a request that got no ad. */
    public static final int ERROR_CODE_NO_FILL = 3;
    public String adUnitId;
    public c_2 listener;

    public j_2(Context context) {
    }

    /** setAdUnitId. */
    public void d(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** loadAd. */
    public void b(AdRequest request) {
        MainThread.handler.post(() -> {
            if (this.listener != null) {
                this.listener.onLoadFailed(ERROR_CODE_NO_FILL);
            }
        });
    }

    /** setAdListener. */
    public void c(c_2 listener) {
        this.listener = listener;
    }

    /** isLoaded. */
    public boolean a() {
        return false;
    }

    /** Shows the loaded ad; none ever is. */
    public void show() {
    }
}
