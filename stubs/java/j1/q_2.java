package j1;

import ads.internal.client.w8;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the initialisation status: the mediation adapters' states (none here).
 */
public final class q_2 {
    public q_2(w8 settings) {
    }
}
