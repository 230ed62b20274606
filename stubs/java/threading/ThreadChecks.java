package threading;

import android.os.Looper;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the SDK's thread checks.
 */
public final class ThreadChecks {
    public static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main UI thread.");
        }
    }
}
