/*
 * Settings manager that performs no real work: the volume and context setters do nothing, the
 * version string is empty and adapter statuses are an empty list. Initialization only logs a
 * warning and posts a CallbackRunnable, built with code 3 and this manager, to the main-thread
 * handler.
 */
package ads.internal.client;

import java.util.Collections;
import java.util.List;

import callbacks.CallbackRunnable;
import initialization.InitializationCallback;
import logging.AdLog;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class FallbackSettingManager extends MobileAdsSettingManagerStub {

    /**
     * Only assigned by setListener, so it stays null until that call.
     */
    public SettingsListener listener;

    @Override // ads.internal.client.MobileAdsSettingManager
    public final void setAppVolume(VolumeSettings volumeSettings) {
    }

    @Override // ads.internal.client.MobileAdsSettingManager
    public final String getVersionString() {
        return "";
    }

    @Override // ads.internal.client.MobileAdsSettingManager
    public final void setAppContext(ObjectWrapper objectWrapper) {
    }

    @Override // ads.internal.client.MobileAdsSettingManager
    public final void setListener(InitializationCallback callback) {
        this.listener = callback;
    }

    @Override // ads.internal.client.MobileAdsSettingManager
    public final void initialize() {
        AdLog.warn("The initialization is not processed because MobileAdsSettingsManager is not created successfully.");
        // Posted rather than run inline, so the runnable executes later on the handler's thread,
        // not within this call.
        MainThread.handler.post(new CallbackRunnable(3, this));
    }

    @Override // ads.internal.client.MobileAdsSettingManager
    public final List<AdapterStatusParcel> getAdapterStatuses() {
        // Immutable empty list; callers cannot add to it.
        return Collections.emptyList();
    }
}
