package ads.nativeview;

import ads.MediaContent;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the listener of a MediaView's content.
 */
public interface MediaContentListener {
    void onMediaContentChanged(MediaContent content);
}
