/*
 * Wraps an ad configuration and substitutes a new DefaultAdConfig when the caller passes null, so
 * config is never null.
 */
package ads.internal.client;

import android.content.Context;

public final class AdConfigHolder {
    public final AdConfig config;

    public AdConfigHolder(Context context, AdConfig config) {
        new AdConfigLoader(null);
        this.config = config == null
                ? new DefaultAdConfig()
                : config;
        context.getApplicationContext();
    }
}
