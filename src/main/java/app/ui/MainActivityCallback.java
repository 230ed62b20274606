/*
 * Billing callback that casts its stored target to MainActivity and forwards to onBillingCallback.
 * A target of any other type throws ClassCastException when the callback fires.
 */
package app.ui;

import billingapi.BillingCallback;

import com.ixladex.airqualityindexproject.MainActivity;

public final class MainActivityCallback implements BillingCallback {
    public final Object target;

    public MainActivityCallback(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onCallback() {
        MainActivity activity = (MainActivity) this.target;
        String tag = MainActivity.TAG;
        activity.onBillingCallback();
    }
}
