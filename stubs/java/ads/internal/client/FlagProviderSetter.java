package ads.internal.client;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the setter of the SDK's flag provider.
 */
public final class FlagProviderSetter {
    public static void set(FlagProvider provider) {
        FlagProviderHolder.current.set(provider);
    }
}
