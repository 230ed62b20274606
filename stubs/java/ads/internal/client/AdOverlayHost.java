package ads.internal.client;

import android.content.Context;
import android.os.IBinder;

import logging.AdLog;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the owner of the ad overlay creator.
 */
public final class AdOverlayHost {
    public final AdOverlayCreatorHolder overlayCreatorHolder = new AdOverlayCreatorHolder();

    public static final class AdOverlayCreatorHolder extends ObjectWrapperHolder<AdOverlayCreator> {
        public AdOverlayCreatorHolder() {
            super("com.google.android.gms.ads.AdOverlayCreatorImpl");
        }

        @Override
        protected AdOverlayCreator getRemoteCreator(IBinder binder) {
            return (AdOverlayCreator) binder.queryLocalInterface("com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator");
        }
    }

    /** Records that the component fell back to its in-process form. */
    public static void reportFallback(Context context, String component) {
        AdLog.info("Using the fallback for " + component + " in " + context.getPackageName());
    }
}
