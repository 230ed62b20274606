/*
 * Handles a fused location result on the splash screen. It stops further updates, takes the newest
 * location, reverse-geocodes it to at most one address and hands the address list to
 * SplashActivity.openMainWithLocation. A null or empty result does nothing beyond stopping
 * updates.
 */
package app.ui;

import android.location.Geocoder;
import android.location.Location;

import com.google.android.gms.common.api.Api;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.ixladex.airqualityindexproject.SplashActivity;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import location.LocationClient;

public final class SplashLocationCallback extends LocationCallback {
    public final SplashActivity activity;

    public SplashLocationCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        Api<Api.ApiOptions.NoOptions> locationApi = LocationServices.API;
        SplashActivity splashActivity = this.activity;
        // Only the first result is needed, so updates stop here.
        new LocationClient(splashActivity).removeLocationUpdates(this);
        if (locationResult != null) {
            List list = locationResult.getLocations();
            if (list.size() > 0) {
                // The last entry is the most recent location; for example, with three locations,
                // index 2 is used.
                int size = list.size() - 1;
                double latitude = ((Location) list.get(size)).getLatitude();
                double longitude = ((Location) list.get(size)).getLongitude();
                // Geocoding uses the device's default locale for the address text and runs
                // synchronously, so it can block on network I/O.
                Geocoder geocoder = new Geocoder(splashActivity, Locale.getDefault());
                try {
                    // If geocoding throws an IOException, the stack trace is printed and the main
                    // screen is not opened from here.
                    SplashActivity.openMainWithLocation(splashActivity, geocoder.getFromLocation(latitude, longitude, 1));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                Location location = new Location("providerNA");
                location.setLatitude(latitude);
                location.setLongitude(longitude);
            }
        }
    }
}
