package a2;

/**
 * Stand-in for the billing library's connection listener (BillingClientStateListener) under the
 * shrinker's name. The client calls it on the main thread.
 */
public interface c_2 {
    /** The billing service disconnected. */
    void a();

    /** Setup finished with this result. */
    void b(d result);
}
