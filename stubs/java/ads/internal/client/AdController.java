package ads.internal.client;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): an ad manager.
 */
public interface AdController extends IInterface {
    void setAdListener(IntCallback listener) throws RemoteException;

    void setAppEventListener(AppEventCallback appEventCallback) throws RemoteException;

    void setRewardedListener(RewardedListener rewardedListener) throws RemoteException;

    void setAdCallback(AdInfo adInfo) throws RemoteException;

    void setAdInspectorListener(AdInspectorListener adInspectorListener) throws RemoteException;

    void setAdMetadataListener(AdManagerInterface adManagerInterface) throws RemoteException;

    void setOnAdClickListener(AdClickListener adClickListener) throws RemoteException;

    void setImmersiveMode(boolean enabled) throws RemoteException;

    void showInterstitial() throws RemoteException;

    /** Loads an ad; false when the request was not sent. */
    boolean handleMissingPlayServices(AdLoadRequest request) throws RemoteException;

    String getResponseInfo() throws RemoteException;

    void setAppOptions(AppOptions appOptions) throws RemoteException;

    boolean isReady() throws RemoteException;

    void resume() throws RemoteException;

    void setVideoOptions(VideoSettings videoSettings) throws RemoteException;

    void destroy() throws RemoteException;

    void setMuted(boolean muted) throws RemoteException;

    IObjectWrapper getAppContext() throws RemoteException;

    Bundle getExtras() throws RemoteException;

    RemoteVideoController getVideoController() throws RemoteException;

    void pause() throws RemoteException;

    AdInfo getAdInfo() throws RemoteException;

    AdapterResponseData getAdapterResponse() throws RemoteException;

    String getMediationAdapterClassName() throws RemoteException;
}
