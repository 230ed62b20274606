package tasks;

/** Stand-in for the Play in-app review library's task source: the side that completes a task. */
public final class TaskSource<R> {
    public final PlayTask<R> task = new PlayTask<>();
}
