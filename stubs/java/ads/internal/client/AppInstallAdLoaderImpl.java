package ads.internal.client;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the app-install ad loader of a mediation adapter.
 */
public abstract class AppInstallAdLoaderImpl extends AppInstallAdLoadedStub {
    public Object adapter;
}
