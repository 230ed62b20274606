package ads.measurement;

/**
 * Stand-in for the Play services measurement library's parcel helpers (the library is not
 * served): the ads stand-in's helpers, plus the flag the proxy reads.
 */
public class ParcelUtils extends ads.internal.client.ParcelUtils {
    /** Read by the proxy before it writes a boolean, and not used. */
    public static final int flags = 0;
}
