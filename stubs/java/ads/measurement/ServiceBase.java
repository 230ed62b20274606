package ads.measurement;

/**
 * Stand-in for the Play services measurement library's base of the service's stubs (the library
 * is not served): ServiceStub, under the name BaseMeasurementService extends.
 */
public abstract class ServiceBase extends ServiceStub {}
