/*
 * Captures the callback and, when run, passes it to the owner's service through getTestFlagValue
 * (code 16). onFailure hands the callback null, so it is answered either way.
 */
package ads.measurement;

import android.os.RemoteException;

/**
 * Requests the test flag value from the service.
 */
public final class GetTestFlagValueTask extends TaskDispatcher.Task {

    public final ResultCallback callback;
    public final TaskDispatcher owner;

    public GetTestFlagValueTask(TaskDispatcher owner, ResultCallback callback) {
        owner.super(true);
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void run() throws RemoteException {
        owner.service.getTestFlagValue(callback);
    }

    @Override
    public final void onFailure() {
        callback.sendResult(null);
    }
}
