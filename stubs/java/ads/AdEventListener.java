package ads;

import com.google.android.gms.ads.AdListener;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the listener of an AdView.
 */
public abstract class AdEventListener extends AdListener {}
