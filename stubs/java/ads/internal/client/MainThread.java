package ads.internal.client;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the handler of the main thread that callbacks are posted to.
 */
public final class MainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
