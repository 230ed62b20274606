package location;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the fused location provider client, which needs Google Play services: the same
 * requests served by the platform LocationManager. A callback stays registered across clients,
 * so any client made on the app can remove it.
 */
public final class LocationClient {
    private static final Map<LocationCallback, LocationListener> registered = new HashMap<>();

    private final LocationManager locationManager;

    public LocationClient(Activity activity) {
        locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Delivers each new location to the callback as a LocationResult on the looper. The provider
     * follows the priority: GPS for high accuracy, the network otherwise, or any enabled one when
     * that one is off.
     */
    public void requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        removeLocationUpdates(callback);
        LocationListener listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
            }
        };
        synchronized (registered) {
            registered.put(callback, listener);
        }
        locationManager.requestLocationUpdates(provider(request.getPriority()), request.getIntervalMillis(),
                request.getMinUpdateDistanceMeters(), listener, looper);
    }

    public void removeLocationUpdates(LocationCallback callback) {
        LocationListener listener;
        synchronized (registered) {
            listener = registered.remove(callback);
        }
        if (listener != null) {
            locationManager.removeUpdates(listener);
        }
    }

    /**
     * The fused provider blends its sources, but here one platform provider serves each request,
     * and the request's other settings, such as its fastest interval, are ignored.
     */
    private String provider(int priority) {
        String wanted = priority == LocationRequest.PRIORITY_HIGH_ACCURACY
                ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        if (locationManager.isProviderEnabled(wanted)) {
            return wanted;
        }
        List<String> enabled = locationManager.getProviders(true);
        for (String name : enabled) {
            if (!LocationManager.PASSIVE_PROVIDER.equals(name)) {
                return name;
            }
        }
        return wanted;
    }
}
