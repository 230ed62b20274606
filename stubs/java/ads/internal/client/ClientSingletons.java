package ads.internal.client;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the SDK's singletons: the ad manager creator and the flag reader.
 */
public final class ClientSingletons {
    public static final ClientSingletons instance = new ClientSingletons();
    public final RemoteAdManagerCreator adManagerCreator = new RemoteAdManagerCreator();
    public final Flags flags = new Flags();

    public static final class Flags {
        public Object get(FlagValue flag) {
            return flag.getValue();
        }
    }
}
