package tasks;

import java.util.ArrayDeque;

/**
 * Stand-in for the Play in-app review library's queue of a task's listeners: each one added runs
 * once, at the first flush after the task completes.
 */
public final class ListenerQueue {
    private final ArrayDeque<ExecutorListener> queue = new ArrayDeque<>();

    public void add(ExecutorListener entry) {
        synchronized (queue) {
            queue.add(entry);
        }
    }

    /** Runs and drops every waiting listener; the task must be complete. */
    public void flush(PlayTask<?> task) {
        while (true) {
            ExecutorListener entry;
            synchronized (queue) {
                entry = queue.poll();
            }
            if (entry == null) {
                return;
            }
            entry.run(task);
        }
    }
}
