package tasks;

import executors.TaskExecutor;

/** Stand-in for the Play in-app review library's executors: the one its listeners run on. */
public final class TaskExecutors {
    /** Runs on the main thread. */
    public static final TaskExecutor executor = new TaskExecutor();

    private TaskExecutors() {
    }
}
