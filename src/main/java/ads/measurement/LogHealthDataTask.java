/*
 * Builds a health report that pairs a fixed message with the given data object and sends it
 * through logHealthData (code 33) when run. The data goes in the first wrapper slot and wrapped
 * nulls fill the other two.
 */
package ads.measurement;

import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class LogHealthDataTask extends TaskDispatcher.Task {

    public final Object data;
    public final String message;
    public final TaskDispatcher owner;

    public LogHealthDataTask(TaskDispatcher owner, Object data) {
        // This is the only task shown that passes false to the Task constructor; all the others
        // pass true.
        owner.super(false);
        this.owner = owner;
        message = "Error with data collection. Data lost.";
        this.data = data;
    }

    @Override
    public final void run() throws RemoteException {
        owner.service.logHealthData(message, ObjectWrapper.wrap(data), ObjectWrapper.wrap(null), ObjectWrapper.wrap(null));
    }
}
