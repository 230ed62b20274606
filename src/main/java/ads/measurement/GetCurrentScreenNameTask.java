/*
 * Deferred request that runs getCurrentScreenName (code 19) on the owner's service. If the task
 * fails instead, the callback receives null, so it is answered either way.
 */
package ads.measurement;

import android.os.RemoteException;

/**
 * Asks the service for the current screen name.
 */
public final class GetCurrentScreenNameTask extends TaskDispatcher.Task {

    public final ResultCallback callback;
    public final TaskDispatcher owner;

    public GetCurrentScreenNameTask(TaskDispatcher owner, ResultCallback callback) {
        owner.super(true);
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void run() throws RemoteException {
        owner.service.getCurrentScreenName(callback);
    }

    @Override
    public final void onFailure() {
        callback.sendResult(null);
    }
}
