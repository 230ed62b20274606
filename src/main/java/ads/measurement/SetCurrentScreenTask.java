/*
 * Queued task that tells the dispatcher's service which screen is current, sending the Activity,
 * screen name, origin and the task's timestamp.
 */
package ads.measurement;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class SetCurrentScreenTask extends TaskDispatcher.Task {
    public final TaskDispatcher taskOwner;
    public final Activity activity;
    public final String name;
    public final String origin;

    public SetCurrentScreenTask(TaskDispatcher host, Activity activity, String name, String origin) {
        host.super(true);
        this.taskOwner = host;
        this.activity = activity;
        this.name = name;
        this.origin = origin;
    }

    @Override
    public final void execute() throws RemoteException {
        // The Activity is wrapped with ObjectWrapper because the service interface takes an
        // IObjectWrapper.
        this.taskOwner.service.setCurrentScreen(ObjectWrapper.wrap(this.activity), this.name, this.origin, this.timestamp);
    }
}
