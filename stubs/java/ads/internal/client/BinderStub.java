package ads.internal.client;

import android.os.Parcel;

import app.billing.InAppBillingServiceStub;

/**
 * Stand-in for the ads SDK's binder stub base under the name some stubs use: the billing stub
 * of app/billing, handing each checked transaction to dispatchTransaction.
 */
public class BinderStub extends InAppBillingServiceStub {
    public BinderStub(String descriptor) {
        super(descriptor);
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply) {
        return dispatchTransaction(code, data, reply);
    }

    public boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        return false;
    }
}
