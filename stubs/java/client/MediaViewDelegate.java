package client;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the delegate of a MediaView.
 */
public interface MediaViewDelegate {
    void setMediaViewImageScaleType(IObjectWrapper scaleType) throws RemoteException;
}
