package listeners;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the bridge to a mediation adapter's listener.
 */
public final class MediationListenerBridge {
    public Object listener;
}
