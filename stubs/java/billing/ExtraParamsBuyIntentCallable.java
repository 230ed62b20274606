package billing;

import android.os.Bundle;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingFlowParams;

import java.util.concurrent.Callable;

/**
 * Stand-in for the billing library's task that asks the Play side for a buy intent with extra
 * parameters, at the API version the launch flow chose. The flow's parameters travel in extras.
 */
public final class ExtraParamsBuyIntentCallable implements Callable<Bundle> {
    public final BillingClientImpl client;
    public final int apiVersion;
    public final String sku;
    public final String type;
    public final Bundle extras;

    public ExtraParamsBuyIntentCallable(BillingClientImpl client, int apiVersion, String sku, String type, BillingFlowParams params, Bundle extras) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.sku = sku;
        this.type = type;
        this.extras = extras;
    }

    @Override
    public Bundle call() throws Exception {
        return client.service.getBuyIntentExtraParams(apiVersion, client.applicationContext.getPackageName(), sku, type, extras);
    }
}
