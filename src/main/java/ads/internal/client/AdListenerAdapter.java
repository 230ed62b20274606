/*
 * Wraps an AdListener in an AdListenerBase subclass and exposes it only as a field.
 */
package ads.internal.client;

import com.google.android.gms.ads.AdListener;

public final class AdListenerAdapter extends AdListenerBase {
    public final AdListener listener;

    public AdListenerAdapter(AdListener adListener) {
        this.listener = adListener;
    }
}
