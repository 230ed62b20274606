/*
 * Exercises the application class under Robolectric: how it starts the ads settings singleton,
 * loads app-open and interstitial ads, reacts to connectivity broadcasts, reads the purchase flag,
 * runs its process-start hook and handles a dismissed interstitial. Ad loads fail here, and the
 * tests see each new request as a replaced callback or listener, or as a counted failure. Work
 * posted to the main looper runs only when idle() drains it, so each test idles before checking
 * asynchronous effects.
 */
package com.ixladex.airqualityindexproject.App;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.lifecycle.ProcessLifecycleOwner;

import ads.internal.client.FallbackSettingManager;
import ads.internal.client.MobileAdsSettings;

import app.ui.BaseActivity;

import com.as.aqi.airquality.liveweather.airvisual.R;

import java.lang.reflect.Field;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.appopen.AppOpenAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class AppControllerTest {
    /**
     * Robolectric creates the manifest's application class, so the cast yields the app instance
     * the tests drive.
     */
    private final AppController app = (AppController) RuntimeEnvironment.getApplication();

    static class CountingListener extends AdListener {
        int failures;

        @Override
        public void onLoadFailed(int errorCode) {
            failures++;
        }
    }

    public static class ReadyActivity extends BaseActivity {
        int ready;

        @Override
        public void notifyReady() {
            ready++;
        }
    }

    /**
     * Runs every task on the paused main looper that is due by the current time.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startUpInitialisesThroughTheFallbackManager() throws Exception {
        Field instance = MobileAdsSettings.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Clears the static singleton so onCreate builds fresh settings instead of reusing those
        // of an earlier start.
        instance.set(null, null);
        app.onCreate();
        MobileAdsSettings settings = MobileAdsSettings.getInstance();
        assertTrue(settings.manager instanceof FallbackSettingManager);
        // Right after onCreate initialisation is still pending; it completes only when the looper
        // runs.
        assertTrue(settings.initializing);
        assertTrue(settings.initListeners.get(0) instanceof NoOpInitListener);

        idle();
        assertFalse(settings.initializing);
        assertTrue(settings.initialized);
        assertTrue(settings.initListeners.isEmpty());
        assertEquals(app.getString(R.string.interstitial), AppController.interstitialAd.adUnitId);
    }

    @Test
    public void appOpenRequestFailsAndIsMadeAgain() {
        idle();
        // The first request, already run by idle(), yields no ad, so ad stays null.
        assertNull(app.ad);
        AppOpenAd.AppOpenAdLoadCallback first = app.adLoadCallback;
        app.loadOpenAd();
        // A new callback object after loadOpenAd shows a fresh request was made.
        assertNotSame(first, app.adLoadCallback);
    }

    @Test
    public void connectivityBroadcastRequestsAdsOnlyWithANetwork() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the broadcast must leave both the interstitial listener and the
        // app-open callback untouched.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        AdListener listener = AppController.interstitialAd.listener;
        AppOpenAd.AppOpenAdLoadCallback callback = app.adLoadCallback;
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        assertSame(listener, AppController.interstitialAd.listener);
        assertSame(callback, app.adLoadCallback);

        // With a connected Wi‑Fi network the same broadcast replaces both, which means new ad
        // requests went out.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        assertNotSame(listener, AppController.interstitialAd.listener);
        assertNotSame(callback, app.adLoadCallback);
    }

    @Test
    public void purchaseFlagIsRead() {
        // commit writes synchronously, so the following onCreate sees the flag.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("is_in_app_purchased", true).commit();
        app.onCreate();
        assertTrue(AppController.inAppPurchased);
    }

    @Test
    public void processStartReachesOnStartOnce() {
        int[] starts = {0};
        AppController observer = new AppController() {
            @Override
            public void onStart() {
                starts[0]++;
            }
        };
        // The device starts the manifest's providers; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(androidx.lifecycle.ProcessLifecycleOwnerInitializer.class,
                "com.as.aqi.airquality.liveweather.airvisual.lifecycle-process");
        ProcessLifecycleOwner.get().getLifecycle().addObserver(observer);
        // Starting an activity moves the process lifecycle to started, which calls the observer's
        // onStart once.
        Robolectric.buildActivity(Activity.class).setup();
        idle();
        assertEquals(1, starts[0]);

        androidx.lifecycle.MethodCallsLogger logger = new androidx.lifecycle.MethodCallsLogger();
        AppController_LifecycleAdapter adapter = new AppController_LifecycleAdapter(observer);
        // The three calls together must add exactly one onStart: the shared logger lets each
        // method through once, and the onAny pass with no logger adds none.
        adapter.callMethods(null, androidx.lifecycle.Lifecycle.Event.ON_START, false, logger);
        adapter.callMethods(null, androidx.lifecycle.Lifecycle.Event.ON_START, false, logger);
        adapter.callMethods(null, androidx.lifecycle.Lifecycle.Event.ON_START, true, null);
        assertEquals(2, starts[0]);
    }

    @Test
    public void dismissRequestsTheNextInterstitialAndNotifiesTheActivity() {
        // setup resumes the activity, so its notifyReady can be counted when the dismiss callback
        // runs.
        ReadyActivity activity = Robolectric.buildActivity(ReadyActivity.class).setup().get();
        CountingListener listener = new CountingListener();
        AppController.interstitialAd.setAdListener(listener);
        new DismissCallback().onAdClosed();
        assertEquals(1, activity.ready);
        // The failure of the next interstitial request is delivered only when the looper runs, so
        // ready is checked before idling and failures after.
        idle();
        assertEquals(1, listener.failures);
    }
}
