/*
 * Wraps an AdMetadataListener in an AdMetadataBase subclass and exposes it only as a field.
 */
package ads.internal.client;

public final class AdMetadataAdapter extends AdMetadataBase {
    public final AdMetadataListener listener;

    public AdMetadataAdapter(AdMetadataListener adMetadataListener) {
        this.listener = adMetadataListener;
    }
}
