package ads.internal.client;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the SDK's settings, whose start-up AppController drives.
 */
public final class MobileAdsSettings {
    private static MobileAdsSettings instance;
    /** Listeners waiting for the initialisation. */
    public final ArrayList<OnInitializationCompleteListener> initListeners = new ArrayList<>();
    public final Object lock = new Object();
    public MobileAdsSettingManager manager;
    public boolean initializing;
    public boolean initialized;
    public InitializationStatus initializationStatus;

    public static synchronized MobileAdsSettings getInstance() {
        if (instance == null) {
            instance = new MobileAdsSettings();
        }
        return instance;
    }

    public final InitializationStatus getInitializationStatus() {
        synchronized (this.lock) {
            if (this.initializationStatus == null) {
                this.initializationStatus = new InitializationStatus(this);
            }
            return this.initializationStatus;
        }
    }

    public final String getVersionString() throws RemoteException {
        synchronized (this.lock) {
            // With no manager this throws NullPointerException, where the SDK throws
            // IllegalStateException until MobileAds.initialize() has been called.
            return this.manager.getVersionString();
        }
    }

    /** Made as the SDK makes it when the ads module cannot load: there is none here. */
    public final void createManager(Context context) {
        if (this.manager == null) {
            this.manager = new FallbackSettingManager();
        }
    }

    /** The manager's initialisation callback: calls back the waiting listeners. */
    public final class InitCallback extends InitializationCallbackStub implements ResultSink {
        @Override
        public void onInitialized(List statuses) {
            ArrayList<OnInitializationCompleteListener> waiting;
            synchronized (lock) {
                initializing = false;
                initialized = true;
                waiting = new ArrayList<>(initListeners);
                initListeners.clear();
            }
            for (OnInitializationCompleteListener listener : waiting) {
                listener.onInitializationComplete();
            }
        }
    }
}
