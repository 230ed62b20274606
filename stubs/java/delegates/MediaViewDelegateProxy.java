package delegates;

import android.widget.ImageView;

import client.MediaViewDelegate;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the delegate of a MediaView in the ads module.
 * No ad is ever shown here, so it only keeps the scale type it is given.
 */
public final class MediaViewDelegateProxy implements MediaViewDelegate {
    public ImageView.ScaleType scaleType;

    @Override
    public void setMediaViewImageScaleType(IObjectWrapper scaleType) {
        this.scaleType = ObjectWrapper.unwrap(scaleType);
    }
}
