package ads.internal.client;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the preloader's thread body; with no ad network there is nothing to preload.
 */
public final class PreloadTask implements Runnable {
    public PreloadTask(Preloader preloader, Context context, Object options) {
    }

    @Override
    public void run() {
    }
}
