/*
 * Static map from views to registry entries, whose weak keys let discarded views be
 * garbage-collected.
 */
package ads.nativeview;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewRegistry {
    public static final WeakHashMap<View, ViewRegistry> registry = new WeakHashMap<>();
}
