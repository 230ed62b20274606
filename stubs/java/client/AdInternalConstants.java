package client;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): constants the binder readers read to load their classes.
 */
public final class AdInternalConstants {
    public static final int loadMarker = 0;
}
