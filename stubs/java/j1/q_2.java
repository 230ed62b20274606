package j1;

import ads.internal.client.w8;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the initialisation status: the mediation adapters' states (none here).
 */
public final class q_2 {
    public final Map<String, Object> adapterStatuses = new HashMap<>();
    public final w8 settings;

    public q_2(w8 settings) {
        this.settings = settings;
    }
}
