package ads;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the media of a native ad.
 */
public interface MediaContent {}
