package billing;

import android.os.Bundle;

import com.android.billingclient.api.BillingClientImpl;

import java.util.concurrent.Callable;

/** Stand-in for the billing library's task that asks the Play side for a plain buy intent (API 3). */
public final class SimpleBuyIntentCallable implements Callable<Bundle> {
    public final BillingClientImpl client;
    public final String sku;
    public final String type;

    public SimpleBuyIntentCallable(BillingClientImpl client, String sku, String type) {
        this.client = client;
        this.sku = sku;
        this.type = type;
    }

    @Override
    public Bundle call() throws Exception {
        return client.service.getBuyIntent(3, client.applicationContext.getPackageName(), sku, type);
    }
}
