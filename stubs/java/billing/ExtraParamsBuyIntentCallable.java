package billing;

import android.os.Bundle;

import com.android.billingclient.api.b_2;
import com.android.billingclient.api.d;

import java.util.concurrent.Callable;

/**
 * Stand-in for the billing library's task that asks the Play side for a buy intent with extra
 * parameters, at the API version the launch flow chose. The flow's parameters travel in extras.
 */
public final class ExtraParamsBuyIntentCallable implements Callable<Bundle> {
    public final b_2 client;
    public final int apiVersion;
    public final String sku;
    public final String type;
    public final Bundle extras;

    public ExtraParamsBuyIntentCallable(b_2 client, int apiVersion, String sku, String type, d params, Bundle extras) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.sku = sku;
        this.type = type;
        this.extras = extras;
    }

    @Override
    public Bundle call() throws Exception {
        return client.service.getBuyIntentExtraParams(apiVersion, client.e.getPackageName(), sku, type, extras);
    }
}
