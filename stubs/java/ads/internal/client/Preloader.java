package ads.internal.client;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the preloader started once per process at start-up.
 */
public final class Preloader {
    public static Preloader instance;
    /** Whether the preloader thread was started. */
    public final AtomicBoolean started = new AtomicBoolean();
    public Preloader(int kind) {
    }
}
