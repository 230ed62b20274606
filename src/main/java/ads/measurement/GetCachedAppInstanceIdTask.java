/*
 * Work is deferred: the name and callback are captured at construction and handed to the service
 * only when the dispatcher runs the task. onFailure reports null to the same callback.
 */
package ads.measurement;

import android.os.RemoteException;

/**
 * Calls getCachedAppInstanceId, passing name as its string argument.
 */
public final class GetCachedAppInstanceIdTask extends TaskDispatcher.Task {

    public final ResultCallback callback;
    public final String name;
    public final TaskDispatcher owner;

    public GetCachedAppInstanceIdTask(TaskDispatcher owner, String name, ResultCallback callback) {
        owner.super(true);
        this.owner = owner;
        this.name = name;
        this.callback = callback;
    }

    @Override
    public final void run() throws RemoteException {
        owner.service.getCachedAppInstanceId(name, callback);
    }

    @Override
    public final void onFailure() {
        callback.sendResult(null);
    }
}
