/*
 * Deferred call to getMaxUserProperties (code 22) on the owning dispatcher's service. The result
 * arrives through the stored callback, and onFailure delivers null to that callback.
 */
package ads.measurement;

import android.os.RemoteException;

public final class GetMaxUserPropertiesTask extends TaskDispatcher.Task {

    public final ResultCallback callback;
    public final TaskDispatcher owner;

    public GetMaxUserPropertiesTask(TaskDispatcher taskDispatcher, ResultCallback resultCallback) {
        taskDispatcher.super(true);
        owner = taskDispatcher;
        callback = resultCallback;
    }

    @Override
    public final void run() throws RemoteException {
        owner.service.getMaxUserProperties(callback);
    }

    @Override
    public final void onFailure() {
        callback.sendResult(null);
    }
}
