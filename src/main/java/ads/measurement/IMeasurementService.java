/*
 * Binder interface of the measurement service, which the dispatcher holds after
 * MeasurementInitTask connects and which the task classes call when they run. Data comes back
 * through a ResultCallback, since every method returns void. Most methods take a timestamp,
 * supplied by the calling task. Any call can throw RemoteException when the remote side fails.
 */
package ads.measurement;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface IMeasurementService extends IInterface {
    /**
     * BeginSessionTask calls this with its name and the task's elapsed timestamp.
     */
    void beginSession(String name, long timestamp) throws RemoteException;

    void getAppInstanceId(ResultCallback callback) throws RemoteException;

    void getCachedAppInstanceId(String name, ResultCallback callback) throws RemoteException;

    /**
     * ConditionalPropertyTask forwards its name and origin here, and the matching properties
     * arrive on the callback.
     */
    void getConditionalUserProperties(String name, String origin, ResultCallback callback) throws RemoteException;

    void getCurrentScreenName(ResultCallback callback) throws RemoteException;

    void getGmpAppId(ResultCallback callback) throws RemoteException;

    void getMaxUserProperties(ResultCallback callback) throws RemoteException;

    void getTestFlagValue(ResultCallback callback) throws RemoteException;

    void getUserProperties(String origin, String name, boolean includeInternal, ResultCallback callback) throws RemoteException;

    /**
     * MeasurementInitTask assigns the dispatcher's service and then calls this on it. It passes
     * the wrapped context and an EventParcel carrying the chosen module version, the enabled flag
     * and the app settings.
     */
    void initialize(IObjectWrapper context, EventParcel parcel, long timestamp) throws RemoteException;

    void logEventAndBundle(String origin, String name, Bundle params, boolean enabled, boolean immediate, long timestamp) throws RemoteException;

    void logEventWithBundle(Bundle bundle, String name, String origin) throws RemoteException;

    void logHealthData(String message, IObjectWrapper first, IObjectWrapper second, IObjectWrapper third) throws RemoteException;

    /**
     * Each lifecycle notification takes the activity wrapped as an IObjectWrapper plus a
     * timestamp, not an Activity object.
     */
    void notifyActivityCreated(IObjectWrapper activity, Bundle savedState, long timestamp) throws RemoteException;

    void notifyActivityDestroyed(IObjectWrapper activity, long timestamp) throws RemoteException;

    void notifyActivityPaused(IObjectWrapper activity, long timestamp) throws RemoteException;

    void notifyActivityResumed(IObjectWrapper activity, long timestamp) throws RemoteException;

    void notifyActivityStarted(IObjectWrapper activity, long timestamp) throws RemoteException;

    void notifyActivityStopped(IObjectWrapper activity, long timestamp) throws RemoteException;

    void performAction(Bundle bundle, ResultCallback callback, long timestamp) throws RemoteException;

    void retrieveActivitySaveState(IObjectWrapper activity, ResultCallback callback, long timestamp) throws RemoteException;

    /**
     * SetCurrentScreenTask supplies the wrapped Activity, the screen name, the origin and the
     * task's timestamp.
     */
    void setCurrentScreen(IObjectWrapper activity, String name, String origin, long timestamp) throws RemoteException;

    void setDefaultEventParameters(Bundle bundle, long timestamp) throws RemoteException;

    void setMinimumSessionDuration(String name, long timestamp) throws RemoteException;

    void setUserProperty(String origin, String name, IObjectWrapper value, boolean enabled, long timestamp) throws RemoteException;
}
