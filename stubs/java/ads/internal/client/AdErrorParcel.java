package ads.internal.client;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the error of a failed ad load.
 */
public final class AdErrorParcel {
}
