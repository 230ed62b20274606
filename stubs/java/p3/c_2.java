package p3;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the listener of the SDK's initialisation.
 */
public interface c_2 {
    void a();
}
