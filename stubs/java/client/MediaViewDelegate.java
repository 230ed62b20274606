package client;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the delegate of a MediaView.
 */
public interface MediaViewDelegate {}
