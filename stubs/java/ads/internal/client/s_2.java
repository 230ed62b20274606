package ads.internal.client;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the SDK's start-up flags.
 */
public final class s_2 {
    public static final FlagValue a = new FlagValue(1, Boolean.TRUE, "gads:startup_preload:enabled");
    public static final FlagValue c = new FlagValue(1, Boolean.TRUE, "gads:initialization:enabled");
}
