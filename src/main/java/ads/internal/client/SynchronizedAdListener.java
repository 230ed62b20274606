/*
 * Forwards ad listener callbacks to a delegate that can be replaced, and drops each event while
 * the delegate is null. Every access to delegate here is guarded by lock. Load results, whether
 * success or failure, first update the owner's controller with its current controller delegate and
 * only then forward the event.
 */
package ads.internal.client;

public final class SynchronizedAdListener extends AdListenerDelegateBase {
    /**
     * Code that replaces this field must also hold lock, or the guard below does not stop a swap
     * in the middle of a call.
     */
    public AdListenerDelegateBase delegate;

    public final Object lock = new Object();
    public final AdListenerOwner owner;

    public SynchronizedAdListener(AdListenerOwner v) {
        this.owner = v;
    }

    @Override
    public final void onAdClicked() {
        // The null check and the call sit under the same lock, so the delegate cannot change
        // between them.
        synchronized (this.lock) {
            if (this.delegate != null) {
                this.delegate.onAdClicked();
            }
        }
    }

    @Override
    public final void onAdFailedToLoad(int i) {
        AdListenerOwner v = this.owner;
        // The controller update runs outside lock and before the delegate call, so it happens even
        // when no delegate is set.
        v.controller.update(v.getControllerDelegate());
        synchronized (this.lock) {
            if (this.delegate != null) {
                this.delegate.onAdFailedToLoad(i);
            }
        }
    }

    @Override
    public final void onAdFailedToLoad(AdErrorParcel error) {
        AdListenerOwner v = this.owner;
        v.controller.update(v.getControllerDelegate());
        synchronized (this.lock) {
            if (this.delegate != null) {
                this.delegate.onAdFailedToLoad(error);
            }
        }
    }

    @Override
    public final void onAdImpression() {
        synchronized (this.lock) {
            if (this.delegate != null) {
                this.delegate.onAdImpression();
            }
        }
    }

    @Override
    public final void onAdLeftApplication() {
        synchronized (this.lock) {
            if (this.delegate != null) {
                this.delegate.onAdLeftApplication();
            }
        }
    }

    @Override
    public final void onAdLoaded() {
        AdListenerOwner v = this.owner;
        v.controller.update(v.getControllerDelegate());
        synchronized (this.lock) {
            if (this.delegate != null) {
                this.delegate.onAdLoaded();
            }
        }
    }

    @Override
    public final void onAdOpened() {
        synchronized (this.lock) {
            if (this.delegate != null) {
                this.delegate.onAdOpened();
            }
        }
    }
}
