package a2;

/** Stand-in for the billing library's acknowledge parameters under the shrinker's name. */
public final class a_2 {
    /** The token of the purchase to acknowledge. */
    public String a;

    /** Their builder; the splash makes one and sets the token on the parameters itself. */
    public static final class a_3 {
    }
}
