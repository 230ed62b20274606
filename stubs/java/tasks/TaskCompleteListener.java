package tasks;

/** Stand-in for the Play in-app review library's task completion listener. */
public interface TaskCompleteListener {
    void onTaskComplete(PlayTask<?> task);
}
