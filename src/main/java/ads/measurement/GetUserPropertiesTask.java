/*
 * Stores the query arguments at construction and, when run, passes them to the owner's service in
 * the order origin, name, flag and callback, which the proxy sends under code 5. onFailure answers
 * the callback with null.
 */
package ads.measurement;

import android.os.RemoteException;

public final class GetUserPropertiesTask extends TaskDispatcher.Task {

    public final ResultCallback callback;
    public final boolean includeInternal;
    public final String name;
    public final String origin;
    public final TaskDispatcher owner;

    public GetUserPropertiesTask(TaskDispatcher owner, String origin, String name, boolean includeInternal, ResultCallback callback) {
        owner.super(true);
        this.owner = owner;
        this.origin = origin;
        this.name = name;
        this.includeInternal = includeInternal;
        this.callback = callback;
    }

    @Override
    public final void run() throws RemoteException {
        owner.service.getUserProperties(origin, name, includeInternal, callback);
    }

    @Override
    public final void onFailure() {
        callback.sendResult(null);
    }
}
