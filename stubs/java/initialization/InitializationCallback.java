package initialization;

import android.os.IInterface;

import ads.internal.client.SettingsListener;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the initialisation callback of the settings manager.
 */
public interface InitializationCallback extends IInterface, SettingsListener {}
