package billing;

import android.os.Bundle;

import com.android.billingclient.api.b_2;

import java.util.concurrent.Callable;

/** Stand-in for the billing library's task that asks the Play side for a plain buy intent (API 3). */
public final class SimpleBuyIntentCallable implements Callable<Bundle> {
    public final b_2 client;
    public final String sku;
    public final String type;

    public SimpleBuyIntentCallable(b_2 client, String sku, String type) {
        this.client = client;
        this.sku = sku;
        this.type = type;
    }

    @Override
    public Bundle call() throws Exception {
        return client.service.getBuyIntent(3, client.e.getPackageName(), sku, type);
    }
}
