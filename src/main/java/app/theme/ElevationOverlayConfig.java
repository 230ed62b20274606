/*
 * Reads the theme's elevation overlay settings once from a Context. These are whether overlays are
 * enabled, the overlay, accent and surface colors, and the display density.
 */
package app.theme;

import android.content.Context;
import android.util.TypedValue;

import attrs.AttributeResolver;

import colors.ColorResolver;

import com.as.aqi.airquality.liveweather.airvisual.R;

public final class ElevationOverlayConfig {
    /**
     * Rounds 5.1 to 5.
     */
    public static final int DEFAULT_ELEVATION_DP = (int) Math.round(5.1000000000000005d);
    public final boolean enabled;
    public final int overlayAccentColor;
    public final int overlayColor;
    public final float overlayDensity;
    public final int surfaceColor;

    public ElevationOverlayConfig(Context context) {
        TypedValue value = AttributeResolver.resolve(context, R.attr.elevationOverlayEnabled);
        // 18 is TypedValue.TYPE_INT_BOOLEAN
        this.enabled = (value == null || value.type != 18 || value.data == 0) ? false : true;
        this.overlayColor = ColorResolver.resolveColor(context, R.attr.elevationOverlayColor, 0);
        this.overlayAccentColor = ColorResolver.resolveColor(context, R.attr.elevationOverlayAccentColor, 0);
        this.surfaceColor = ColorResolver.resolveColor(context, R.attr.colorSurface, 0);
        // Density is the number of pixels per dp, for example 2.0 on an xhdpi screen.
        this.overlayDensity = context.getResources().getDisplayMetrics().density;
    }
}
