/*
 * Deprecated abstract native adapter built on AdapterBase, with an empty Listener interface.
 */
package ads.nativeview;

@Deprecated
public abstract class DeprecatedNativeAdapter extends AdapterBase {

    public interface Listener {
    }
}
