/*
 * Continues the in-app review flow once the request for ReviewInfo finishes, and does nothing if
 * that request failed. On success, a no-op ReviewInfo gets a task completed immediately. Otherwise
 * it launches the Play Core dialog wrapper activity with a result receiver that completes a task
 * later. Either way, a listener on the shared executor is then attached to that task.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;


import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.ixladex.airqualityindexproject.MainActivity;

import executors.TaskExecutor;

import review.ReviewClient;
import review.ReviewResultReceiver;

import tasks.ExecutorListener;
import tasks.PlayTask;
import tasks.TaskCompleteListener;
import tasks.TaskExecutors;
import tasks.TaskSource;

public final class ReviewFlowListener implements TaskCompleteListener {
    public final MainActivity activity;
    public final ReviewClient reviewClient;

    public ReviewFlowListener(MainActivity mainActivity, ReviewClient client) {
        this.activity = mainActivity;
        this.reviewClient = client;
    }

    @Override
    public final void onTaskComplete(PlayTask task) {
        String tag = MainActivity.TAG;
        Activity activity = this.activity;
        // The getClass() calls here and on the client act only as null checks.
        activity.getClass();
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            ReviewClient client = this.reviewClient;
            client.getClass();
            PlayTask flowTask;
            // A no-op ReviewInfo leaves nothing to launch, so the flow task is completed at once
            // with a null result.
            if (reviewInfo.isNoOp()) {
                flowTask = new PlayTask<>();
                // Completion happens under the task lock and only once; a second completion
                // throws. Listeners are flushed after the lock is released.
                synchronized (flowTask.lock) {
                    if (flowTask.complete) {
                        throw new IllegalStateException("Task is already complete");
                    }
                    flowTask.complete = true;
                    flowTask.result = null;
                }
                flowTask.listeners.flush(flowTask);
            } else {
                Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewInfo.getConfirmationIntent());
                // The wrapper activity receives the confirmation intent, the current system UI
                // visibility flags and a receiver. That receiver completes taskSource's task on
                // the client's handler.
                intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                TaskSource taskSource = new TaskSource();
                intent.putExtra("result_receiver", new ReviewResultReceiver(client.handler, taskSource));
                activity.startActivity(intent);
                flowTask = taskSource.task;
            }
            TaskCompleteListener listener = done -> { };
            TaskExecutor executor = TaskExecutors.executor;
            ExecutorListener entry = new ExecutorListener(executor, listener);
            flowTask.listeners.add(entry);
            flowTask.notifyListeners();
        }
    }
}
