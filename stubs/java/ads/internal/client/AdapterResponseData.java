package ads.internal.client;

import android.os.IInterface;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the mediation adapter response of an ad.
 */
public interface AdapterResponseData extends IInterface {}
