package ads.internal.client;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the SDK's singletons: the ad manager creator and the flag reader.
 */
public final class c7_2 {
    public static final c7_2 h = new c7_2();
    public final r6_2 b = new r6_2();
    public final Flags e = new Flags();

    public static final class Flags {
        public Object a(FlagValue flag) {
            return flag.getValue();
        }
    }
}
