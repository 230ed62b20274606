/*
 * Checks that the elevation-overlay settings are read from a context's theme. The app theme turns
 * the overlay on and gives a white surface colour, while its overlay colours fall back to 0 and
 * the density comes from the display metrics. A platform theme without these attributes leaves the
 * overlay off with a zero surface colour.
 */
package app.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;
import android.view.ContextThemeWrapper;

import com.as.aqi.airquality.liveweather.airvisual.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ElevationOverlayConfigTest {
    @Test
    public void readsTheThemeAndFallsBackWhereAnAttributeIsMissing() {
        Context app = RuntimeEnvironment.getApplication();
        ElevationOverlayConfig config = new ElevationOverlayConfig(new ContextThemeWrapper(app, R.style.AppTheme));
        assertTrue(config.enabled);
        assertEquals(Color.WHITE, config.surfaceColor);
        assertEquals(0, config.overlayColor);
        assertEquals(0, config.overlayAccentColor);
        // A tolerance of 0 demands the exact display density, not a derived value.
        assertEquals(app.getResources().getDisplayMetrics().density, config.overlayDensity, 0f);

        // The device-default theme lacks the app's attributes, so each read takes its fallback.
        ElevationOverlayConfig plain = new ElevationOverlayConfig(
                new ContextThemeWrapper(app, android.R.style.Theme_DeviceDefault));
        assertFalse(plain.enabled);
        assertEquals(0, plain.surfaceColor);
    }
}
