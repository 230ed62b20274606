/*
 * Abstract callback base with an empty nested Listener interface.
 */
package ads.nativeview;

public abstract class AbstractAdCallback {

    public interface Listener {
    }
}
