/*
 * Version-neutral holder for a content URI, its ClipDescription and an optional link URI. On API
 * 25 and up, Api25Impl delegates every call to a platform InputContentInfo. Below that, BaseImpl
 * only stores the three values and has no permission to request. Callers reach either
 * implementation through the shared impl field.
 */
package app.inputcontent;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoCompat {

    /**
     * getInfo returns the wrapped platform object, which InputContentCommitter places into the
     * content extras.
     */
    public static final class Api25Impl implements Impl {
        public final InputContentInfo info;

        public Api25Impl(Uri uri, ClipDescription clipDescription, Uri uri2) {
            this.info = new InputContentInfo(uri, clipDescription, uri2);
        }

        @Override
        public final Object getInfo() {
            return this.info;
        }

        @Override
        public final Uri getContentUri() {
            return this.info.getContentUri();
        }

        @Override
        public final void requestPermission() {
            // Takes the platform's temporary read grant on the content URI. This call can throw,
            // and InputContentCommitter catches that.
            this.info.requestPermission();
        }

        @Override
        public final Uri getLinkUri() {
            return this.info.getLinkUri();
        }

        @Override
        public final ClipDescription getDescription() {
            return this.info.getDescription();
        }

        /**
         * Wraps an existing platform object; an argument of any other type makes the cast throw
         * ClassCastException.
         */
        public Api25Impl(Object obj) {
            this.info = (InputContentInfo) obj;
        }
    }

    public static final class BaseImpl implements Impl {
        public final Uri contentUri;
        public final ClipDescription description;
        public final Uri linkUri;

        public BaseImpl(Uri uri, ClipDescription clipDescription, Uri uri2) {
            this.contentUri = uri;
            this.description = clipDescription;
            this.linkUri = uri2;
        }

        @Override
        public final Object getInfo() {
            // No platform object exists below API 25, so callers get null here.
            return null;
        }

        @Override
        public final Uri getContentUri() {
            return this.contentUri;
        }

        /**
         * There is no platform grant to request before API 25.
         */
        @Override
        public final void requestPermission() {
        }

        @Override
        public final Uri getLinkUri() {
            return this.linkUri;
        }

        @Override
        public final ClipDescription getDescription() {
            return this.description;
        }
    }

    public interface Impl {
        Uri getContentUri();

        ClipDescription getDescription();

        Object getInfo();

        Uri getLinkUri();

        void requestPermission();
    }

    public InputContentInfoCompat(Uri uri, ClipDescription clipDescription, Uri uri2) {
        // The SDK check picks the implementation once, at construction time.
        if (Build.VERSION.SDK_INT >= 25) {
            this.impl = new Api25Impl(uri, clipDescription, uri2);
        } else {
            this.impl = new BaseImpl(uri, clipDescription, uri2);
        }
    }

    public InputContentInfoCompat(Api25Impl api25Impl) {
        this.impl = api25Impl;
    }

    public final Impl impl;
}
