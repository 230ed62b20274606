package j4;

import android.content.Context;

import ads.internal.client.AdLoadRequest;
import ads.internal.client.AdRequestConfig;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the maker of the request an ad manager loads.
 */
public final class b_2 {
    public static AdLoadRequest D(Context context, AdRequestConfig config) {
        return new AdLoadRequest(config, context.getPackageName());
    }
}
