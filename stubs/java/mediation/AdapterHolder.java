package mediation;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the holder of a mediation adapter.
 */
public final class AdapterHolder {
    public Object adapter;
}
