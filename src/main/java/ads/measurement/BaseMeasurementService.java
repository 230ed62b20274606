/*
 * Base measurement service type that defines the constant INITIAL_VALUE as zero.
 */
package ads.measurement;

public abstract class BaseMeasurementService extends ServiceBase implements IMeasurementService {
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
    }
}
