/*
 * Wraps an editor's InputConnection so that rich content committed by an input method is first
 * offered to an InputContentCommitter. Only when the committer declines does the call reach the
 * wrapped connection.
 */
package app.inputcontent;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentCommitInputConnection extends InputConnectionWrapper {
    public final OnCommitContentListener listener;

    public ContentCommitInputConnection(InputConnection inputConnection, InputContentCommitter inputContentCommitter) {
        super(inputConnection, false);
        this.listener = inputContentCommitter;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        InputContentInfoCompat inputContentInfoCompat;
        // Below API 25, or when the info is null, the listener receives null instead of a wrapped
        // InputContentInfo.
        if (inputContentInfo == null || Build.VERSION.SDK_INT < 25) {
            inputContentInfoCompat = null;
        } else {
            inputContentInfoCompat = new InputContentInfoCompat(new InputContentInfoCompat.Api25Impl(inputContentInfo));
        }
        // The cast holds because the constructor accepts only an InputContentCommitter.
        if (((InputContentCommitter) this.listener).onCommitContent(inputContentInfoCompat, i, bundle)) {
            return true;
        }
        return super.commitContent(inputContentInfo, i, bundle);
    }
}
