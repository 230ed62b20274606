package ads.internal.client;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the switch map of the flag types: boolean, long, double, string.
 */
public final class FlagTypeSwitchMap {
    public static final int[] VALUES = {1, 2, 3, 4};
}
