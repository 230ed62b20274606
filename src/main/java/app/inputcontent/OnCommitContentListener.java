package app.inputcontent;

import android.os.Bundle;

/**
 * Takes the content an input method commits; true when it was taken.
 */
public interface OnCommitContentListener {
    boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int flags, Bundle opts);
}
