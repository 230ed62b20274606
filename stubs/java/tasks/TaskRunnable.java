package tasks;

import ads.internal.client.LightweightAdStub;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): a callback posted to the main thread; kind 2 tells the lightweight ad manager's listener that the load failed.
 */
public final class TaskRunnable implements Runnable {
    /** The SDK's internal error code. */
    public static final int ERROR_CODE_INTERNAL_ERROR = 0;
    public final int kind;
    public final Object target;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (this.kind == 2) {
            LightweightAdStub manager = (LightweightAdStub) this.target;
            if (manager.adListener != null) {
                manager.adListener.onStatus(ERROR_CODE_INTERNAL_ERROR);
            }
        }
    }
}
