package ads.internal.client;

import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the in-process client that the ads module would provide.
 */
public interface ClientApi {
    Object createAdOverlay(ObjectWrapper activity);

    Object newOfflineUtils(ObjectWrapper context, OfflineRequestParams params);
}
