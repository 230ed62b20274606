/*
 * Frame layout that stores an image scale type and media content and passes them on. The scale
 * type is sent to the MediaViewDelegate when it is set, if a delegate is already attached. If not,
 * it is sent when attachDelegate runs later, so the two calls can come in either order. Media
 * content is reported only to mediaContentListener, when one is set.
 */
package ads.nativeview;

import android.content.Context;
import android.os.RemoteException;
import android.widget.FrameLayout;
import android.widget.ImageView;

import ads.MediaContent;

import client.MediaViewDelegate;

import delegates.MediaViewDelegateProxy;

import com.google.android.gms.dynamic.ObjectWrapper;

import logging.AdLog;

public final class MediaView extends FrameLayout {
    public MediaContentListener mediaContentListener;
    public ImageView.ScaleType imageScaleType;
    public boolean mediaContentSet = false;
    public MediaContent mediaContent = null;
    /**
     * Marks that setImageScaleType has run. attachDelegate resends the stored type only when this
     * is true.
     */
    public boolean imageScaleTypeSet = false;
    public MediaViewDelegate delegate = null;

    public MediaView(Context context) {
        super(context);
    }

    public final synchronized void attachDelegate(MediaViewDelegateProxy delegate) {
        this.delegate = delegate;
        if (this.imageScaleTypeSet) {
            ImageView.ScaleType scaleType = this.imageScaleType;
            // A null scale type is stored but never sent to the delegate.
            if (scaleType != null) {
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    delegate.setMediaViewImageScaleType(ObjectWrapper.wrap(scaleType));
                } catch (RemoteException e) {
                    // A failed remote call is logged and not retried. The delegate and the scale
                    // type stay stored.
                    AdLog.error("Unable to call setMediaViewImageScaleType on delegate", e);
                    return;
                }
            }
        }
    }

    public void setImageScaleType(ImageView.ScaleType imageScaleType) {
        this.imageScaleTypeSet = true;
        this.imageScaleType = imageScaleType;
        // With no delegate yet, the value waits in the field for attachDelegate.
        if (this.delegate != null) {
            if (imageScaleType != null) {
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    this.delegate.setMediaViewImageScaleType(ObjectWrapper.wrap(imageScaleType));
                } catch (RemoteException e) {
                    // The value stays stored even when the delegate call fails.
                    AdLog.error("Unable to call setMediaViewImageScaleType on delegate", e);
                    return;
                }
            }
        }
    }

    public void setMediaContent(MediaContent mediaContent) {
        this.mediaContentSet = true;
        this.mediaContent = mediaContent;
        MediaContentListener mediaContentListener = this.mediaContentListener;
        // With no listener, the content is only stored, and nothing here resends it later.
        if (mediaContentListener != null) {
            mediaContentListener.onMediaContentChanged(mediaContent);
        }
    }
}
