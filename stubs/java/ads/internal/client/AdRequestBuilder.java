package ads.internal.client;

import android.location.Location;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the builder of an ad request.
 */
public final class AdRequestBuilder {
    public Date birthdate;
    public final ArrayList contentUrls = new ArrayList();
    public int gender = -1;
    public final HashSet<String> keywords = new HashSet<>();
    public Location location;
    public final Bundle customTargeting = new Bundle();
    public final HashMap<Class<Object>, Object> networkExtras = new HashMap<>();
    public int childDirectedTreatment = -1;
    public final HashSet<String> testDevices = new HashSet<>();
    public final Bundle publisherExtras = new Bundle();
    public final HashSet<String> categoryExclusions = new HashSet<>();
    public boolean testRequest;
    public int adRating = -1;
    public int versionCode = 60000000;
}
