package delegates;

import client.MediaViewDelegate;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the delegate of a MediaView in the ads module.
 */
public final class MediaViewDelegateProxy implements MediaViewDelegate {}
