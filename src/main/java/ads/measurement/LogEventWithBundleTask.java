/*
 * Fire-and-forget task with no callback and no onFailure override. When run, it sends the stored
 * bundle, name and origin to the owner's service through logEventWithBundle (code 9).
 */
package ads.measurement;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * Calls logEventWithBundle, passing params with name and origin.
 */
public final class LogEventWithBundleTask extends TaskDispatcher.Task {

    public final String name;
    public final String origin;
    public final Bundle params;
    public final TaskDispatcher owner;

    public LogEventWithBundleTask(TaskDispatcher owner, String name, String origin, Bundle params) {
        owner.super(true);
        this.owner = owner;
        this.name = name;
        this.origin = origin;
        this.params = params;
    }

    @Override
    public final void run() throws RemoteException {
        // The service method takes the bundle first, even though the constructor takes it last.
        owner.service.logEventWithBundle(params, name, origin);
    }
}
