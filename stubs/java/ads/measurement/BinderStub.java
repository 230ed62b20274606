package ads.measurement;

/**
 * Stand-in for the Play services measurement library's binder stub base (the library is not
 * served): the ads stand-in's stub base, answering for the measurement service's interface,
 * the one the proxy names.
 */
public class BinderStub extends ads.internal.client.BinderStub {
    public static final String DESCRIPTOR =
            "com.google.android.gms.measurement.api.internal.IAppMeasurementDynamiteService";

    public BinderStub() {
        super(DESCRIPTOR);
    }
}
