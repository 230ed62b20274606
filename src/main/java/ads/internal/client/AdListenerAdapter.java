package ads.internal.client;

import r3.AdListener;

/**
 * Holds the AdListener this adapter forwards to.
 */
public final class AdListenerAdapter extends AdListenerBase {
    public final AdListener listener;

    public AdListenerAdapter(AdListener adListener) {
        this.listener = adListener;
    }
}
