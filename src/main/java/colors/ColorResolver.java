package colors;

import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import attrs.AttributeResolver;

public final class ColorResolver {
    /**
     * The colour a theme attribute sets, directly or through a colour resource; the default
     * when the theme does not set it.
     */
    public static int resolveColor(Context context, int attr, int defaultColor) {
        TypedValue value = AttributeResolver.resolve(context, attr);
        if (value == null) {
            return defaultColor;
        }
        // A non-zero resourceId means the attribute named a colour resource, e.g. @color/x;
        // otherwise data holds the literal ARGB value.
        if (value.resourceId != 0) {
            return ContextCompat.getColor(context, value.resourceId);
        }
        return value.data;
    }
}
