package e;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the preloader started once per process at start-up.
 */
public final class x {
    public static x c;
    /** Whether the preloader thread was started. */
    public final Object b = new AtomicBoolean();
    public x(int kind) {
    }
}
