package q3;

import ads.internal.client.FlagProvider;
import ads.internal.client.FlagProviderHolder;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the setter of the SDK's flag provider.
 */
public final class c_2 {
    public static void a(FlagProvider provider) {
        FlagProviderHolder.current.set(provider);
    }
}
