package ads.internal.client;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the start-up context handed to the settings manager.
 */
public final class StartupContext {
    public StartupContext(MobileAdsSettings settings, Context context, int kind) {
    }
}
