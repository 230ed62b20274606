/*
 * Sends the stored bundle and callback to the owner's service through performAction (code 32) when
 * run, and answers the callback with null on failure.
 */
package ads.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public final class LogEventWithCallbackTask extends TaskDispatcher.Task {

    public final ResultCallback callback;
    public final Bundle params;
    public final TaskDispatcher owner;

    public LogEventWithCallbackTask(TaskDispatcher owner, Bundle params, ResultCallback callback) {
        owner.super(true);
        this.owner = owner;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void run() throws RemoteException {
        // timestamp is not declared here; it is inherited from TaskDispatcher.Task and supplies
        // the request's long argument.
        owner.service.performAction(params, callback, timestamp);
    }

    @Override
    public final void onFailure() {
        callback.sendResult(null);
    }
}
