package ads.internal.client;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

import initialization.InitializationCallback;

import java.util.List;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the settings manager that start-up drives.
 */
public interface MobileAdsSettingManager extends IInterface {
    void initialize() throws RemoteException;

    void setAppContext(ObjectWrapper context) throws RemoteException;

    void setAppVolume(VolumeSettings volumeSettings) throws RemoteException;

    String getVersionString() throws RemoteException;

    void setListener(InitializationCallback callback) throws RemoteException;

    List<AdapterStatusParcel> getAdapterStatuses() throws RemoteException;

    /** Registers the mediation adapters; the stand-in has none. */
    default void setAdapterCreator(MediationAdapterCreator adapterCreator) throws RemoteException {
    }
}
