package ads.internal.client;

import android.content.Context;

import com.google.android.gms.dynamic.RemoteCreator;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the holder of a
 * creator that lives in the ads module, over the served basement's RemoteCreator.
 */
public abstract class ObjectWrapperHolder<T> extends RemoteCreator<T> {
    protected ObjectWrapperHolder(String creatorClassName) {
        super(creatorClassName);
    }

    /** The module's creator; fails when the module or its context cannot be had. */
    public final T getCreator(Context context) throws UnavailableException {
        try {
            return getRemoteCreatorInstance(context);
        } catch (RemoteCreatorException e) {
            throw new UnavailableException(e);
        }
    }

    public static final class UnavailableException extends Exception {
        public UnavailableException(Throwable cause) {
            super(cause);
        }
    }
}
