/*
 * Queued task that forwards a session start to the dispatcher's connected service, passing its
 * name and the task's elapsed timestamp.
 */
package ads.measurement;

import android.os.RemoteException;

public final class BeginSessionTask extends TaskDispatcher.Task {
    public final String name;
    public final TaskDispatcher taskOwner;

    public BeginSessionTask(TaskDispatcher host, String name) {
        host.super(true);
        this.taskOwner = host;
        this.name = name;
    }

    @Override
    public final void execute() throws RemoteException {
        this.taskOwner.service.beginSession(this.name, this.elapsedTimestamp);
    }
}
