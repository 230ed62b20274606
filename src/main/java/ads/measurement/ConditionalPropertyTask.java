/*
 * Queued task that asks the dispatcher's service for conditional user properties matching a name
 * and origin, with matches returned through the callback rather than a return value.
 */
package ads.measurement;

import android.os.RemoteException;

public final class ConditionalPropertyTask extends TaskDispatcher.Task {
    public final ResultCallback callback;
    public final String origin;
    public final String name;
    public final TaskDispatcher taskOwner;

    public ConditionalPropertyTask(TaskDispatcher taskDispatcher, String name, String origin, ResultCallback callback) {
        taskDispatcher.super(true);
        this.taskOwner = taskDispatcher;
        this.name = name;
        this.origin = origin;
        this.callback = callback;
    }

    @Override
    public final void execute() throws RemoteException {
        this.taskOwner.service.getConditionalUserProperties(this.name, this.origin, this.callback);
    }

    /**
     * Completes the callback with a null result instead of service data, so the callback still
     * gets an answer.
     */
    @Override
    public final void runVoid() {
        this.callback.onResult(null);
    }
}
