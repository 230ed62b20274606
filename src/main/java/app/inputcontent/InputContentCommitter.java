/*
 * Turns content committed through an input method into a ContentInfoCompat and hands it to the
 * view's receive-content pipeline through ViewCompat.performReceiveContent. When the input method
 * grants read access, the permission is requested first and the platform InputContentInfo is added
 * to the extras.
 */
package app.inputcontent;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

public final class InputContentCommitter implements OnCommitContentListener {
    public final View view;

    public InputContentCommitter(View view) {
        this.view = view;
    }

    public final boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int i, Bundle bundle) {
        // Bit 1 is InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION. Without it, or before
        // API 25, no permission is requested and the extras pass through unchanged.
        if (Build.VERSION.SDK_INT >= 25 && (1 & i) != 0) {
            try {
                inputContentInfoCompat.impl.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            InputContentInfo inputContentInfo = (InputContentInfo) inputContentInfoCompat.impl.getInfo();
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                // Copying the Bundle keeps the caller's Bundle from being modified.
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        ClipData clipData = new ClipData(inputContentInfoCompat.impl.getDescription(), new ClipData.Item(inputContentInfoCompat.impl.getContentUri()));
        // Source 2 is ContentInfoCompat.SOURCE_INPUT_METHOD.
        ContentInfoCompat.Builder builder = new ContentInfoCompat.Builder(clipData, 2);
        builder.setLinkUri(inputContentInfoCompat.impl.getLinkUri());
        builder.setExtras(bundle);
        // The content counts as handled when nothing of it is left over.
        return ViewCompat.performReceiveContent(this.view, builder.build()) == null;
    }
}
