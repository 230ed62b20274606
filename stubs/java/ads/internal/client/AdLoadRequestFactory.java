package ads.internal.client;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the maker of the request an ad manager loads.
 */
public final class AdLoadRequestFactory {
    public static AdLoadRequest create(Context context, AdRequestConfig config) {
        return new AdLoadRequest(config, context.getPackageName());
    }
}
