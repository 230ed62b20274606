package attrs;

import android.content.Context;
import android.util.TypedValue;

public final class AttributeResolver {
    /**
     * The value of a theme attribute, or null when the theme does not set it.
     */
    public static TypedValue resolve(Context context, int attr) {
        TypedValue value = new TypedValue();
        // resolveRefs true follows references to the final value; false means the theme does not
        // set attr.
        if (context.getTheme().resolveAttribute(attr, value, true)) {
            return value;
        }
        return null;
    }
}
