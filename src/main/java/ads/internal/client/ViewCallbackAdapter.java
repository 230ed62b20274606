/*
 * Wraps a ViewCallback in a ViewCallbackBase subclass and exposes it only as a field.
 */
package ads.internal.client;

public final class ViewCallbackAdapter extends ViewCallbackBase {
    public final ViewCallback listener;

    public ViewCallbackAdapter(ViewCallback viewCallback) {
        this.listener = viewCallback;
    }
}
