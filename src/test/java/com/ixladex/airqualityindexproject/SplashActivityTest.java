/*
 * Runs SplashActivity with ShadowCityGeocoder replacing the platform geocoder and checks its three
 * ways on to MainActivity. With nothing purchased it waits out the ad time, with an owned purchase
 * it leaves sooner, and a geocoded location update sends it on at once. Each test reads the next
 * started intent and its extras. Where purchases matter, it also reads the flag kept both
 * statically in AppController and in default shared preferences.
 */
package com.ixladex.airqualityindexproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.preference.PreferenceManager;

import com.as.aqi.airquality.liveweather.airvisual.R;
import com.ixladex.airqualityindexproject.App.AppController;

import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import playstore.PlayBillingService;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowCityGeocoder.class)
public class SplashActivityTest extends AppTestSupport {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * The purchase as persisted, apart from the static flag that AppController holds in memory.
     */
    private boolean purchaseRecorded() {
        return PreferenceManager.getDefaultSharedPreferences(app).getBoolean("is_in_app_purchased", false);
    }

    @Test
    public void unpurchasedSkipsTheAdAfterSevenTicks() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // A first launch leaves the rating counter at 1.
        assertEquals(1, app.getSharedPreferences("airqualityindex", 0).getInt("ratingDialogFirstTimeCounter", 0));
        idleFor(5000);
        // Nothing has started after 5000; by 7000 in total the button reads Ad Skipped and
        // MainActivity is started with isAdShow false.
        assertNull(nextStarted());
        idleFor(2000);
        assertEquals("Ad Skipped", text(splash, R.id.btn_location));
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertFalse(main.getBooleanExtra("isAdShow", true));
        assertFalse(AppController.inAppPurchased);
        assertFalse(purchaseRecorded());
        // Without a grant, the splash asks for fine and coarse location under request code 104,
        // the code the location test answers by hand.
        ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        assertEquals(104, asked.requestCode);
        assertEquals(List.of(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                List.of(asked.requestedPermissions));
    }

    @Test
    public void purchasedIsRecordedAcknowledgedAndOpensMainAfterFourSeconds() {
        PlayBillingService.givePurchase(app, "remove_ads", false);
        // As recorded at an earlier launch, which AppController read at start.
        AppController.inAppPurchased = true;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleFor(100);
        // Within 100 of idle the owned purchase keeps the flag set, is persisted and is
        // acknowledged.
        assertTrue(AppController.inAppPurchased);
        assertTrue(purchaseRecorded());
        assertTrue(splash.billingClient.queryPurchases().purchasesList.get(0).parsedJson.optBoolean("acknowledged"));
        idleFor(3800);
        // Nothing has started at 3900 in total, and MainActivity has started by 4200, again
        // without the ad flag.
        assertNull(nextStarted());
        idleFor(300);
        assertFalse(nextStarted().getBooleanExtra("isAdShow", true));
    }

    @Test
    public void locationFixOpensMainWithTheAddress() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Address address = new Address(Locale.UK);
        address.setLocality("London");
        address.setAdminArea("England");
        address.setCountryName("United Kingdom");
        address.setAddressLine(0, "1 Downing St, London");
        // Every geocoder lookup now returns this one address instead of throwing.
        ShadowCityGeocoder.addresses = List.of(address);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Only GPS is enabled, the provider of the simulated location.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        // Reports request 104 as granted, as the system would after the prompt.
        controller.get().onRequestPermissionsResult(104, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(51.5);
        fix.setLongitude(-0.12);
        // The splash turns this London location into an address and forwards its locality, admin
        // area, country and first line as city, state, country and add.
        shadowOf(locations).simulateLocation(fix);
        idleFor(10);

        Intent main = nextStarted();
        assertEquals("London", main.getStringExtra("city"));
        assertEquals("England", main.getStringExtra("state"));
        assertEquals("United Kingdom", main.getStringExtra("country"));
        assertEquals("1 Downing St, London", main.getStringExtra("add"));
        assertTrue(controller.get().isFinishing());
    }
}
