package tasks;

import java.util.concurrent.Executor;

/**
 * Stand-in for the Play in-app review library's listener entry: a completion listener and the
 * executor it runs on.
 */
public final class ExecutorListener {
    public final Executor executor;
    public final TaskCompleteListener listener;

    public ExecutorListener(Executor executor, TaskCompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    /** Hands the completed task to the listener on its executor. */
    public void run(PlayTask<?> task) {
        executor.execute(() -> listener.onTaskComplete(task));
    }
}
