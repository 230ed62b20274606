package ads.internal.client;

import android.os.Parcelable;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the adapter statuses an initialisation callback receives (AdapterStatusParcel).
 */
public final class InitializationStatusParcel {
    public static final Parcelable.Creator<AdapterStatusParcel> CREATOR = AdapterStatusParcel.CREATOR;
}
