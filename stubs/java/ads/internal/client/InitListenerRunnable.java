package ads.internal.client;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): a callback posted to the main thread; kind 2 completes an initialisation listener.
 */
public final class InitListenerRunnable implements Runnable {
    public final int kind;
    public final Object listener;

    public InitListenerRunnable(Object target, int kind, Object listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (this.kind == 2) {
            ((OnInitializationCompleteListener) this.listener).onInitializationComplete();
        }
    }
}
