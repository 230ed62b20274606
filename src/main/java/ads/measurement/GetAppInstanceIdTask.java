/*
 * Dispatcher task that, when run, asks the service held by its owning TaskDispatcher for the app
 * instance id and passes it the caller's callback. On failure it answers that callback with null.
 */
package ads.measurement;

import android.os.RemoteException;

public final class GetAppInstanceIdTask extends TaskDispatcher.Task {

    public final ResultCallback callback;
    public final TaskDispatcher owner;

    public GetAppInstanceIdTask(TaskDispatcher owner, ResultCallback callback) {
        // Task is an inner class of TaskDispatcher, so this qualified super call binds the new
        // task to owner.
        owner.super(true);
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void run() throws RemoteException {
        owner.service.getAppInstanceId(callback);
    }

    @Override
    public final void onFailure() {
        callback.sendResult(null);
    }
}
