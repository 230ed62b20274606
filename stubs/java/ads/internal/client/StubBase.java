package ads.internal.client;

import android.os.Parcel;

import app.billing.InAppBillingServiceStub;

/**
 * Stand-in for the ads SDK's binder stub base: the billing stub of app/billing, handing each
 * checked transaction to onTransact(code, data, reply); false for a code it does not know.
 */
public class StubBase extends InAppBillingServiceStub {
    public StubBase(String descriptor) {
        super(descriptor);
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply) {
        return onTransact(code, data, reply);
    }

    public boolean onTransact(int code, Parcel data, Parcel reply) {
        return false;
    }
}
