package ads.internal.client;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): a task that makes an ads object: from the ads module, else its fallback.
 */
public abstract class AdLoaderTask {
    /** From the ads module through its creator; null when the module is not there. */
    public abstract Object createRemote();

    /** Through the in-process client of the ads module. */
    public abstract Object createWithClientApi(ClientApi client);

    public abstract Object createFallback();

    /**
     * The stand-in has no in-process client, so the object comes from the module or the
     * fallback, whatever preferClient says.
     */
    public final Object load(Context context, boolean preferClient) {
        Object made = createRemote();
        return made != null ? made : createFallback();
    }
}
