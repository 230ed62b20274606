package ads.measurement;

import android.content.Context;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * Stand-in for the Play services measurement library's task dispatcher (the library is not
 * served). It holds the measurement service and runs each task on the calling thread: the task's
 * one call on the service and, when that call throws, a report of the error and the task's
 * failure answer.
 */
public class TaskDispatcher {
    static final String MODULE = "com.google.android.gms.measurement.dynamite";

    /** Take the higher of the module's local and remote versions even when no origin is sent. */
    public static boolean dynamiteEnabled;

    public final String logTag;
    public IMeasurementService service;
    private boolean stopped;

    public TaskDispatcher(String logTag) {
        this.logTag = logTag;
    }

    /**
     * Where the library reads its start-up settings, once; this stand-in has none to read, so
     * dynamiteEnabled keeps the value it was given.
     */
    public static void ensureInitialized(Context context) {}

    /**
     * Loads the measurement module (the higher of its local and remote versions when asked, the
     * local one otherwise) and proxies the service it holds, the implementation of the interface
     * the proxy names; null when there is no module to load, as on this host.
     */
    public IMeasurementService connectService(Context context, boolean preferHigher) {
        try {
            DynamiteModule module = DynamiteModule.load(context, preferHigher
                    ? DynamiteModule.PREFER_HIGHEST_OR_LOCAL_VERSION : DynamiteModule.PREFER_LOCAL, MODULE);
            return new AppMeasurementDynamiteServiceProxy(
                    module.instantiate("com.google.android.gms.measurement.internal.AppMeasurementDynamiteService"));
        } catch (DynamiteModule.LoadingException e) {
            Log.w(logTag, "Measurement module not loaded", e);
            return null;
        }
    }

    /** Runs the task now, on the calling thread. */
    public final void dispatch(Task task) {
        if (stopped) {
            task.onFailure();
            return;
        }
        try {
            // The library hands each task to its own worker thread, but here the caller waits
            // until the service call returns.
            task.run();
        } catch (Exception e) {
            reportError(e, false, task.logHealthData);
            task.onFailure();
        }
    }

    /**
     * Logs a failed call. A fatal one stops the dispatcher: later tasks answer their failure at
     * once. With logHealthData the error also goes to the service as health data.
     */
    public final void reportError(Exception error, boolean fatal, boolean logHealthData) {
        Log.w(logTag, "Measurement call failed", error);
        stopped |= fatal;
        if (logHealthData && !stopped && service != null) {
            dispatch(new LogHealthDataTask(this, error));
        }
    }

    /**
     * A task's one call on the service, with the times it was made at. A task names its call
     * run() or execute() and its failure answer onFailure() or runVoid(); the dispatcher calls
     * run() and onFailure(), which lead to the other name when that is the one a task has.
     */
    public abstract class Task {
        public final long timestamp = System.currentTimeMillis();
        public final long elapsedRealtime = SystemClock.elapsedRealtime();
        public final long elapsedTimestamp = elapsedRealtime;
        /** Whether a failure of this task is sent to the service as health data. */
        final boolean logHealthData;

        protected Task(boolean logHealthData) {
            this.logHealthData = logHealthData;
        }

        public void run() throws RemoteException {
            execute();
        }

        public void execute() throws RemoteException {}

        public void onFailure() {
            runVoid();
        }

        public void runVoid() {}
    }
}
