/*
 * Plays a full start of the app and prints each screen. It grants location permissions, gives the
 * shadow geocoder an address for the city and enables GPS. It then sets up the splash, hands it
 * the permission result and a location fix, and idles until the splash starts the next activity.
 * The main activity is built from that intent, and for each tab the test clicks it, waits until a
 * key field is filled and prints the screen as text and as a PNG.
 */
package com.ixladex.airqualityindexproject;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.as.aqi.airquality.liveweather.airvisual.R;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric, playing the device's part: the web APIs, the location
 * permission, a location fix and its address for the city asked (-Dcity=..., London when none).
 * It waits a bounded time for the web APIs' answers, then prints what shows: for a city they do
 * not know, the screens with an error status or empty fields. The README says how to run it;
 * the plain test command does not.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowCityGeocoder.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTestSupport {
    @Test
    public void start() {
        String city = System.getProperty("city", "London");
        Context app = RuntimeEnvironment.getApplication();
        // Robolectric does not start manifest providers, so the process-lifecycle one is set up by
        // hand before any activity starts.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class,
                "com.as.aqi.airquality.liveweather.airvisual.lifecycle-process");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Address address = new Address(Locale.getDefault());
        address.setLocality(city);
        address.setAddressLine(0, city);
        // Gives the geocoder shadow its address list, so the city reaches the app from here rather
        // than from the fix's coordinates.
        ShadowCityGeocoder.addresses = List.of(address);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        print("Splash", splash);
        // Robolectric shows no permission dialog, so the grant is delivered straight to the splash
        // with request code 104.
        splash.onRequestPermissionsResult(104, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        // The fix carries only the provider name, so its coordinates are the defaults.
        shadowOf(locations).simulateLocation(fix);
        Intent next = null;
        // This loop has no time limit; nextStarted already skips permission-request intents.
        while (next == null) {
            idleFor(100);
            next = nextStarted();
        }
        // Robolectric records started activities without launching them, so the main activity is
        // built from the captured intent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The result of within is ignored, so a timeout does not fail the run and the screen is
        // printed as it stands.
        within(10000, () -> !text(main, R.id.tv_Status).isEmpty());
        // Two more seconds of looper time let delayed main-thread work settle before printing.
        idleFor(2000);
        print("Air quality", main);
        main.findViewById(R.id.btn_weather).performClick();
        within(10000, () -> !text(main, R.id.tv_city).isEmpty());
        print("Weather", main);
        main.findViewById(R.id.btn_parameters).performClick();
        within(10000, () -> !text(main, R.id.tv_airstatus).isEmpty());
        print("Parameters", main);
        main.findViewById(R.id.btn_places).performClick();
        // The places screen counts as loaded once main.places holds one entry per name in the
        // places array.
        within(10000, () -> main.places.size() == app.getResources().getStringArray(R.array.places).length);
        idleFor(100);
        print("Places", main);
    }

    /** Prints the screen's visible texts and saves a picture of it under target/. */
    private static void print(String screen, Activity activity) {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("== " + screen + ": " + String.join(" | ", texts));
        // A fixed 480×800 measure and layout give the view tree the size of the bitmap it draws
        // into.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap picture = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // For example, "Air quality" becomes target/screen-air-quality.png, so the target
        // directory must exist.
        String file = "target/screen-" + screen.toLowerCase(Locale.ROOT).replace(' ', '-') + ".png";
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            // Rethrowing as AssertionError fails the test when the picture cannot be written.
            throw new AssertionError(e);
        }
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not visible is skipped with its whole subtree, and empty texts are left
        // out below.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
