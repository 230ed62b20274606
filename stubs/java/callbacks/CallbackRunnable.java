package callbacks;

import ads.internal.client.FallbackSettingManager;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): a callback posted to the main thread; kind 3 answers the fallback manager's listener.
 */
public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public CallbackRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (this.kind == 3) {
            FallbackSettingManager manager = (FallbackSettingManager) this.target;
            if (manager.listener != null) {
                manager.listener.onInitialized(manager.getAdapterStatuses());
            }
        }
    }
}
