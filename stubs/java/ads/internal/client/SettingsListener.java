package ads.internal.client;

import java.util.List;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the listener of the settings manager's initialisation.
 */
public interface SettingsListener {
    void onInitialized(List statuses);
}
