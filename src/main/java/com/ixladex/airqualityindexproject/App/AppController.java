/*
 * Application subclass that sets up ads and shared app state once per process. onCreate stores the
 * application context and moves the mobile ads settings through a locked initialization step. It
 * then starts loading an interstitial ad and an app-open ad, reads the purchase flag, and
 * registers a connectivity receiver whose broadcasts retry both loads. The static fields are
 * shared with other classes: DismissCallback reloads interstitialAd and notifies currentActivity,
 * which onActivityResumed keeps pointing at the latest resumed BaseActivity. appContext must be
 * set before the interstitial is built, because its constructor and the ad unit lookup both use
 * it.
 */
package com.ixladex.airqualityindexproject.App;

import app.ui.BaseActivity;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.RemoteException;
import android.preference.PreferenceManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.dynamic.ObjectWrapper;

import com.as.aqi.airquality.liveweather.airvisual.R;

import logging.AdLog;

import ads.internal.client.MediationAdapterCreator;
import ads.internal.client.AdController;
import ads.internal.client.AdRequestBuilder;
import ads.internal.client.AdRequestConfig;
import ads.internal.client.AdSizeParcel;
import ads.internal.client.FlagValue;
import ads.internal.client.LoadedAppOpenAd;
import ads.internal.client.MainThread;
import ads.internal.client.MobileAdsSettingManager;
import ads.internal.client.ClientSingletons;
import ads.internal.client.AppOpenAdLoadCallbackStub;
import ads.internal.client.AppOpenAdOptions;
import ads.internal.client.RemoteAdManagerCreator;
import ads.internal.client.AdManagerLoaderTask;
import ads.internal.client.MobileAdsSettings;
import ads.internal.client.AdLoadRequestFactory;
import ads.internal.client.FlagProviderSetter;
import ads.internal.client.InitListenerRunnable;
import ads.internal.client.InitializationStatus;
import ads.internal.client.PreferenceFlagProvider;
import ads.internal.client.PreloadTask;
import ads.internal.client.Preloader;
import ads.internal.client.StartupContext;
import ads.internal.client.StartupFlags;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppController extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public static Context appContext;

  public static InterstitialAd interstitialAd;

    /**
     * Holds the loaded app-open ad. While it is non-null, loadOpenAd returns at once, and nothing
     * in this class sets it back to null.
     */
    public AppOpenAd ad = null;//admob app open
    public static BaseActivity currentActivity;

    public static boolean inAppPurchased;
    public AppOpenAd.AppOpenAdLoadCallback adLoadCallback;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        registerActivityLifecycleCallbacks(this);
        NoOpInitListener nil = new NoOpInitListener();
        // Initialize the mobile ads SDK
        MobileAdsSettings settingManager = MobileAdsSettings.getInstance();
        // Three cases are handled under the lock. If a run is already in progress, this call only
        // queues its listener. If a run has finished, it just reads the status. Otherwise this
        // call marks itself as initializing and does the setup.
        synchronized (settingManager.lock) {
            if (settingManager.initializing) {
                MobileAdsSettings.getInstance().initListeners.add(nil);
            } else if (settingManager.initialized) {
                settingManager.getInitializationStatus();
            } else {
                settingManager.initializing = true;
                MobileAdsSettings.getInstance().initListeners.add(nil);
                try {
                    if (Preloader.instance == null) {
                        Preloader.instance = new Preloader(0);
                    }
                    Preloader preloader = Preloader.instance;
                    // compareAndSet lets only the first caller start the preload thread, even when
                    // the Preloader instance was created earlier.
                    if (preloader.started.compareAndSet(false, true)) {
                        new Thread(new PreloadTask(preloader, this, null)).start();
                    }
                    settingManager.createManager(this);
                    settingManager.manager.setListener(settingManager.new InitCallback());
                    settingManager.manager.setAdapterCreator(new MediationAdapterCreator());
                    settingManager.manager.initialize();
                    MobileAdsSettingManager manager = settingManager.manager;
                    StartupContext initCallback = new StartupContext(settingManager, this, 1);
                    manager.setAppContext((ObjectWrapper) ObjectWrapper.wrap(initCallback));
                    FlagProviderSetter.set(new PreferenceFlagProvider(this));
                    FlagValue initFlag = StartupFlags.INITIALIZATION_ENABLED;
                    // When the flag is off and the version string does not end in "0", a status
                    // object is set directly and nil is handed to a runnable posted on the main
                    // thread.
                    if (!(Boolean) ClientSingletons.instance.flags.get(initFlag) && !settingManager.getVersionString().endsWith("0")) {
                        AdLog.warn("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        settingManager.initializationStatus = new InitializationStatus(settingManager);
                        MainThread.handler.post(new InitListenerRunnable(settingManager, 2, nil));
                    }
                } catch (RemoteException e) {
                    // A RemoteException is only logged. initializing stays true, so a later pass
                    // through this block would only queue its listener.
                    AdLog.error("MobileAdsSettingManager initialization failed", e);
                }
            }
        }
        // Starts the first interstitial load with the ad unit from resources. DismissCallback
        // reloads it each time the ad is closed.
        interstitialAd = new InterstitialAd(appContext);
        interstitialAd.setAdUnitId(appContext.getString(R.string.interstitial));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new DismissCallback());
        loadOpenAd();
        // Defaults to false when the key has never been written.
        inAppPurchased =
                PreferenceManager.getDefaultSharedPreferences(appContext).getBoolean(
                        "is_in_app_purchased",false);
        // Register network state listener
        registerReceiver(networkReceiver, new IntentFilter(
                ConnectivityManager.CONNECTIVITY_ACTION));
        // Registers with the process-wide lifecycle, so ON_START reaches onStart through
        // AppController_LifecycleAdapter.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);


    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
    }



    /**
     * Requests an app-open ad unless one is already held. The callback stores a loaded ad in the
     * ad field. A failed load leaves the field null, so the next call, such as the one from the
     * network receiver, tries again. The request marks one test device, uses the ad unit from
     * resources, and goes through a remote ad manager. A RemoteException is logged and leaves ad
     * unchanged.
     */
    public void loadOpenAd() {
        if (isAdAvailable()) {
            return;
        }
        // A new callback is created on each load attempt and kept in adLoadCallback, and the stub
        // passed to setAdListener wraps it.
        adLoadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(LoadedAppOpenAd loadedAd) {
                AppController.this.ad = loadedAd;
            }

            @Override
            public void onAdFailedToLoad() {

            }
        };
        AdRequestBuilder requestBuilder = new AdRequestBuilder();
        requestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequestConfig request = new AdRequestConfig(requestBuilder);
        String adUnitId = getString(R.string.openAppID);
        Preconditions.checkNotNull(adUnitId, "adUnitId cannot be null.");
        MediationAdapterCreator adapterCreator = new MediationAdapterCreator();
        try {
            AdSizeParcel adSize = new AdSizeParcel("interstitial_mb", 0, 0, false, 0, 0, null, false, false, false, false, true, false,
                    false);
            RemoteAdManagerCreator clientFactory = ClientSingletons.instance.adManagerCreator;
            // The loader returns the remote ad manager, cast to AdController. It then receives the
            // app-open options, the wrapped callback and, last, the request.
            AdController adManager = (AdController) new AdManagerLoaderTask(clientFactory, this, adSize, adUnitId, adapterCreator).load(this, false);
            adManager.setAppOptions(new AppOpenAdOptions(1));
            adManager.setAdListener(new AppOpenAdLoadCallbackStub(adLoadCallback));
            adManager.handleMissingPlayServices(AdLoadRequestFactory.create(this, request));
        } catch (RemoteException e) {
            AdLog.warn("#007 Could not call remote method.", e);
        }
    }

    /** Check if an app open ad has been loaded. */
    private boolean isAdAvailable() {
        return  (ad != null);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Screens that are not a BaseActivity are ignored, so currentActivity keeps the last
        // BaseActivity that resumed, even after it pauses.
        if(activity instanceof BaseActivity)
            currentActivity = (BaseActivity) activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {


    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {


    }

    /**
     * Notified by the interstitial ad listener after a new interstitial ad has been requested.
     */
    public interface ActivityListener {
        /**
         * BaseActivity must implement this interface, because DismissCallback assigns
         * currentActivity to it without a cast. notifyReady runs after each interstitial is
         * closed.
         */
        void notifyReady();
    }

    /**
     * Runs on each connectivity change broadcast. Unless the status is the not-connected text, it
     * reloads the interstitial, re-attaches DismissCallback and calls loadOpenAd, which does
     * nothing while an app-open ad is held. The comparison depends on the exact string set near
     * the end of getConnectivityStatusString.
     */
    public final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String stat = getConnectivityStatusString(context);
            if (!stat.equals("Not connected to Internet")){
                interstitialAd.loadAd(new AdRequest.Builder().build());
                interstitialAd.setAdListener(new DismissCallback());
                loadOpenAd();
            }




        }
    };


    /**
     * Maps the active network to one of three strings. It never returns null, because conn is
     * always 0, 1 or 2. For example, a mobile connection gives TYPE_MOBILE, then conn 2, then
     * "Mobile data enabled". No active network, or any other type such as Ethernet, stays at 0 and
     * reads as not connected.
     */
    private String getConnectivityStatusString(Context context) {
        NetworkInfo activeNetwork = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        // 1 = wifi, 2 = mobile data, 0 = not connected
        int conn = 0;
        if (activeNetwork != null) {
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                conn = 1;
            } else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                conn = 2;
            }
        }
        String status = null;
        if (conn == 1) {
            status = "Wifi enabled";
        } else if (conn == 2) {
            status = "Mobile data enabled";
        } else if (conn == 0) {
            status = "Not connected to Internet";
        }
        return status;
    }



}
