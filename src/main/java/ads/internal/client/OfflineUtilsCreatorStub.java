/*
 * Abstract stub base for OfflineUtilsCreator. Its NO_FLAGS constant, read by OfflineUtilsLoader,
 * is set to 0 in a static block.
 */
package ads.internal.client;

public abstract class OfflineUtilsCreatorStub extends StubBase implements OfflineUtilsCreator {

    protected OfflineUtilsCreatorStub() {
        super(null);
    }

    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
    }
}
