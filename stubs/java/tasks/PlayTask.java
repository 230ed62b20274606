package tasks;

/**
 * Stand-in for the Play in-app review library's task: completes once with a result, then runs
 * its listeners, each on its executor. Nothing here fails, so a complete task is a successful one.
 */
public final class PlayTask<R> {
    public final Object lock = new Object();
    public boolean complete;
    public R result;
    public final ListenerQueue listeners = new ListenerQueue();

    /** Completes the task with the value unless it is complete already; runs the listeners. */
    public boolean trySetResult(R value) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
        }
        listeners.flush(this);
        return true;
    }

    /** Runs the waiting listeners if the task is complete (after one was added). */
    public void notifyListeners() {
        synchronized (lock) {
            if (!complete) {
                return;
            }
        }
        listeners.flush(this);
    }

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete;
        }
    }

    public R getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            return result;
        }
    }
}
