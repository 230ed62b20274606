package com.google.android.play.core.review;

import android.app.PendingIntent;

/**
 * Stand-in for the Play in-app review library's ReviewInfo: the intent that shows the review
 * dialog, or none when the flow is a no-op.
 */
public final class ReviewInfo {
    private final PendingIntent confirmationIntent;
    private final boolean noOp;

    public ReviewInfo(PendingIntent confirmationIntent, boolean noOp) {
        this.confirmationIntent = confirmationIntent;
        this.noOp = noOp;
    }

    /** The intent the dialog wrapper activity starts. */
    public PendingIntent getConfirmationIntent() {
        return confirmationIntent;
    }

    /** True when no dialog is to be shown. */
    public boolean isNoOp() {
        return noOp;
    }
}
