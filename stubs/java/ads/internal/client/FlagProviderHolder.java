package ads.internal.client;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the flag provider in use, set at start-up.
 */
public final class FlagProviderHolder {
    public static final AtomicReference<FlagProvider> current = new AtomicReference<>();
}
