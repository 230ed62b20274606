/*
 * Holds one Play services Feature, CLIENT_TELEMETRY at version 1. The same instance is exposed
 * both as a field and as the only element of FEATURES.
 */
package app.billing;

import com.google.android.gms.common.Feature;

public final class BillingFeatures {
    public static final Feature clientTelemetry;
    public static final Feature[] FEATURES;

    static {
        Feature telemetry = new Feature("CLIENT_TELEMETRY", 1L);
        clientTelemetry = telemetry;
        FEATURES = new Feature[]{telemetry};
    }
}
