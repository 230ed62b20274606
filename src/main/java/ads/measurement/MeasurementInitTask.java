/*
 * Connects the dispatcher to the measurement service and sends the first initialize call. First it
 * decides whether the app id, origin and log tag are kept, which happens only when both are
 * present and the FirebaseAnalytics class cannot be loaded. Otherwise all three are cleared. That
 * choice, or the dispatcher's dynamiteEnabled flag, selects how the dynamite module version is
 * picked. The result is packed into an EventParcel for the service.
 */
package ads.measurement;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.dynamite.DynamiteModule;

import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.ArrayList;

public final class MeasurementInitTask extends TaskDispatcher.Task {
    public final Context context;
    public final Bundle bundle;
    public final String origin;
    public final TaskDispatcher taskOwner;
    public final String appId;

    public MeasurementInitTask(TaskDispatcher taskDispatcher, String appId, Context context, Bundle bundle) {
        taskDispatcher.super(true);
        this.taskOwner = taskDispatcher;
        this.origin = "am";
        this.appId = appId;
        this.context = context;
        this.bundle = bundle;
    }

    @Override
    public final void execute() {
        Context context = this.context;
        TaskDispatcher taskDispatcher = this.taskOwner;
        new ArrayList<>();
        String appId = this.appId;
        String origin = this.origin;
        boolean hasAppId;
        // The origin is always "am" from the constructor, so in practice this depends only on
        // appId being non-null.
        if (appId != null && origin != null) {
            boolean analyticsPresent = false;
            try {
                Class.forName("com.google.firebase.analytics.FirebaseAnalytics");
                analyticsPresent = true;
            } catch (ClassNotFoundException e) {
            }
            // The values are kept only when the analytics class is absent; if it loads, hasAppId
            // becomes false.
            hasAppId = !analyticsPresent;
        } else {
            hasAppId = false;
        }
        String logTag = taskDispatcher.logTag;
        String appLevelListener;
        if (hasAppId) {
            appLevelListener = logTag;
        } else {
            appLevelListener = null;
            origin = null;
            appId = null;
        }
        try {
            TaskDispatcher.ensureInitialized(context);
            // Clearing origin above also turns this off unless dynamiteEnabled is set.
            boolean useHigherVersion = TaskDispatcher.dynamiteEnabled || origin != null;
            // The connected service is stored on the dispatcher, where other tasks read it. If it
            // is null, initialization stops after a warning.
            if ((taskDispatcher.service = taskDispatcher.connectService(context, useHigherVersion)) == null) {
                Log.w(logTag, "Failed to connect to measurement client.");
                return;
            }
            int localVersion = DynamiteModule.getLocalVersion(context, "com.google.android.gms.measurement.dynamite");
            int remoteVersionLoaded = DynamiteModule.getRemoteVersion(context, "com.google.android.gms.measurement.dynamite");
            int supportedVersion;
            boolean measurementEnabled;
            // Worked example with local 5 and remote 3: supportedVersion is 5 and
            // measurementEnabled is true, because the remote version is lower. With local 3 and
            // remote 5, supportedVersion is 5 and measurementEnabled is false.
            if (useHigherVersion) {
                supportedVersion = Math.max(localVersion, remoteVersionLoaded);
                measurementEnabled = remoteVersionLoaded < localVersion;
            } else {
                // Example with local 0 and remote 7: measurementEnabled is false and
                // supportedVersion falls back to 7. Any local version above 0 wins.
                measurementEnabled = localVersion > 0;
                supportedVersion = localVersion > 0 ? localVersion : remoteVersionLoaded;
            }
            EventParcel eventParcel = new EventParcel(18202L, supportedVersion, measurementEnabled, appLevelListener, origin, appId, this.bundle);
            taskDispatcher.service.initialize(ObjectWrapper.wrap(context), eventParcel, timestamp);
        } catch (RemoteException e) {
            // Only RemoteException is handled here, and it is passed to the dispatcher's error
            // reporting.
            taskDispatcher.reportError(e, true, false);
        }
    }
}
