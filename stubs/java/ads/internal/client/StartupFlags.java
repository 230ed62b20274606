package ads.internal.client;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the SDK's start-up flags.
 */
public final class StartupFlags {
    public static final FlagValue STARTUP_PRELOAD_ENABLED = new FlagValue(1, Boolean.TRUE, "gads:startup_preload:enabled");
    public static final FlagValue INITIALIZATION_ENABLED = new FlagValue(1, Boolean.TRUE, "gads:initialization:enabled");
}
