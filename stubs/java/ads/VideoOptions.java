package ads;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the video options of a native ad.
 */
public final class VideoOptions {
}
