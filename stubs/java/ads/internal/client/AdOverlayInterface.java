package ads.internal.client;

import android.os.IInterface;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): an ad overlay.
 */
public interface AdOverlayInterface extends IInterface {}
