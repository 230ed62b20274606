/*
 * When run, it sends appId and the elapsedRealtime value inherited from Task to the owner's
 * service through setMinimumSessionDuration (code 24). It has no onFailure override.
 */
package ads.measurement;

import android.os.RemoteException;

/**
 * Sets the minimum session duration.
 */
public final class SetMinimumSessionDurationTask extends TaskDispatcher.Task {

    public final String appId;
    public final TaskDispatcher owner;

    public SetMinimumSessionDurationTask(TaskDispatcher owner, String appId) {
        owner.super(true);
        this.owner = owner;
        this.appId = appId;
    }

    @Override
    public final void run() throws RemoteException {
        owner.service.setMinimumSessionDuration(appId, elapsedRealtime);
    }
}
