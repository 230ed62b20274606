package b4;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the preloader's thread body; with no ad network there is nothing to preload.
 */
public final class f1_2 implements Runnable {
    public f1_2(e.x preloader, Context context, Object options) {
    }

    @Override
    public void run() {
    }
}
