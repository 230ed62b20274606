package ads.internal.client;

import com.google.ads.mediation.AbstractAdViewAdapter;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the client a mediation adapter requests native ads from.
 */
public interface ServiceClient {
    void requestAd(Object request, AbstractAdViewAdapter.AppInstallAdListener listener);
}
