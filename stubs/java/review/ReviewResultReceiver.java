package review;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import tasks.TaskSource;

/**
 * Stand-in for the Play in-app review library's result receiver: the review dialog's answer,
 * whatever it is, completes the flow's task.
 */
public final class ReviewResultReceiver extends ResultReceiver {
    private final TaskSource<Void> source;

    public ReviewResultReceiver(Handler handler, TaskSource<Void> source) {
        super(handler);
        this.source = source;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        source.task.trySetResult(null);
    }
}
