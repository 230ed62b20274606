/*
 * Captures a callback and, when the dispatcher runs it, forwards the callback to the owner's
 * service through getGmpAppId (code 21). onFailure answers the callback with null.
 */
package ads.measurement;

import android.os.RemoteException;

/**
 * Requests the GMP app ID from the service.
 */
public final class GetGmpAppIdTask extends TaskDispatcher.Task {

    public final ResultCallback callback;
    public final TaskDispatcher owner;

    public GetGmpAppIdTask(TaskDispatcher owner, ResultCallback callback) {
        owner.super(true);
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void run() throws RemoteException {
        owner.service.getGmpAppId(callback);
    }

    @Override
    public final void onFailure() {
        callback.sendResult(null);
    }
}
