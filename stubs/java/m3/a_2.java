package m3;

import ads.internal.client.u5_2;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the app-open ad.
 */
public abstract class a_2 {
    /** The callback of an app-open load: b on load, a on failure. */
    public abstract static class a_3 {
        public abstract void b(u5_2 ad);

        public abstract void a();
    }
}
