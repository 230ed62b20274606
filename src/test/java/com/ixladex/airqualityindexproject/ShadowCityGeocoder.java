package com.ixladex.airqualityindexproject;

import android.location.Address;
import android.location.Geocoder;

import java.io.IOException;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The device's geocoder: the address a test gives for every fix, or a failure without one. */
@Implements(Geocoder.class)
public class ShadowCityGeocoder {
    /**
     * Every lookup returns this list whatever the coordinates; null makes it throw IOException.
     */
    public static List<Address> addresses;

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws IOException {
        if (addresses == null) {
            throw new IOException("no geocoder service");
        }
        // maxResults is not applied; the whole list comes back.
        return addresses;
    }
}
