package review;

import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.review.ReviewInfo;

import tasks.PlayTask;

/**
 * Stand-in for the Play in-app review client and the Play Store behind it, which is not here. It
 * answers as the Play Store does for an app it did not install: a no-op ReviewInfo, so the flow
 * shows nothing and completes at once.
 */
public final class ReviewClient {
    /** The main-thread handler that answers arrive on. */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /** Asks for a ReviewInfo; the task completes on the main thread. */
    public PlayTask<ReviewInfo> requestReviewFlow() {
        PlayTask<ReviewInfo> task = new PlayTask<>();
        handler.post(() -> task.trySetResult(new ReviewInfo(null, true)));
        return task;
    }
}
