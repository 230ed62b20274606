package androidx.lifecycle;

import ads.MediaContent;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the listener of a MediaView's content (left by the shrinker in this package).
 */
public interface o_2 {
    void a(MediaContent content);
}
