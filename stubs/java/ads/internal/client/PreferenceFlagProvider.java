package ads.internal.client;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the flag provider over the app's ad flag preferences; a flag not set keeps its default.
 */
public final class PreferenceFlagProvider implements FlagProvider {
    public final SharedPreferences preferences;

    public PreferenceFlagProvider(Context context) {
        this.preferences = context.getSharedPreferences("google_ads_flags", Context.MODE_PRIVATE);
    }

    @Override
    public Boolean getBoolean(String name, Boolean defaultValue) {
        return this.preferences.getBoolean(name, defaultValue);
    }

    @Override
    public Long getLong(String name, Long defaultValue) {
        return this.preferences.getLong(name, defaultValue);
    }

    @Override
    public Double getDouble(String name, Double defaultValue) {
        return this.preferences.contains(name) ? (double) this.preferences.getFloat(name, 0f) : defaultValue;
    }

    @Override
    public String getString(String name, String defaultValue) {
        return this.preferences.getString(name, defaultValue);
    }
}
