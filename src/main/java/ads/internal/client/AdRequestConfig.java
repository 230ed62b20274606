/*
 * Copies an AdRequestBuilder's state into final fields when the request is built, and exposes its
 * collections as read-only.
 */
package ads.internal.client;

import android.location.Location;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;

public final class AdRequestConfig {
    public final Date birthdate;
    public final int childDirectedTreatment;
    public final Bundle customTargeting;
    public final Set<String> testDevices;
    public final int gender;
    public final Set<String> keywords;
    public final Location location;
    public final Map<Class<Object>, Object> networkExtras;
    public final Bundle publisherExtras;
    public final Set<String> categoryExclusions;
    public final ArrayList contentUrls;
    public final boolean testRequest;
    public final int versionCode;
    public final int adRating;

    public AdRequestConfig(AdRequestBuilder s) {
        this.birthdate = s.birthdate;
        // contentUrls, customTargeting and publisherExtras are the builder's own objects, so later
        // changes made to them also show here.
        this.contentUrls = s.contentUrls;
        this.gender = s.gender;
        // unmodifiableSet and unmodifiableMap wrap the builder's collections rather than copy
        // them, so callers cannot modify them but builder edits still appear; each builder
        // collection must be non-null, or this throws NullPointerException.
        this.keywords = Collections.unmodifiableSet(s.keywords);
        this.location = s.location;
        this.customTargeting = s.customTargeting;
        this.networkExtras = Collections.unmodifiableMap(s.networkExtras);
        this.childDirectedTreatment = s.childDirectedTreatment;
        this.testDevices = Collections.unmodifiableSet(s.testDevices);
        this.publisherExtras = s.publisherExtras;
        this.categoryExclusions = Collections.unmodifiableSet(s.categoryExclusions);
        this.testRequest = s.testRequest;
        this.adRating = s.adRating;
        this.versionCode = s.versionCode;
    }
}
