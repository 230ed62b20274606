/*
 * Deprecated abstract banner adapter built on AdapterBase, with an empty Listener interface.
 */
package ads.nativeview;

@Deprecated
public abstract class DeprecatedBannerAdapter extends AdapterBase {

    public interface Listener {
    }
}
