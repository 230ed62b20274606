/*
 * Pins the app's AQI banding at each band edge. The test feeds crafted JSON answers straight into
 * the screens' own Volley listeners, found by reflection, and reads the views they update. The
 * air-quality screen is checked for status text, needle angle and shown value, and the weather
 * screen for band label and colours. The parameters screen is checked for its error text. A second
 * test checks that all three screens cut decimals the same way.
 */
package com.ixladex.airqualityindexproject;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.airquality.AirQualityFragment;
import app.airquality.ParametersFragment;
import app.airquality.WeatherFragment;

import com.android.volley.Response;
import com.as.aqi.airquality.liveweather.airvisual.R;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AqiRulesTest extends AppTestSupport {
    /** AQI, air quality screen's band and needle angle, weather screen's band and colour. */
    private static final Object[][] EDGES = {
        {50, "Good", 45, "Good", "#009966"}, {51, "Moderate", 45, "Moderate", "#ffde33"},
        {100, "Moderate", 90, "Moderate", "#ffde33"},
        {101, "Unhealthy for Sensitive Groups", 90, "Sensitive", "#ff9933"},
        {150, "Unhealthy for Sensitive Groups", 112, "Sensitive", "#ff9933"},
        {151, "Unhealthy", 112, "Unhealthy", "#cc0033"}, {200, "Unhealthy", 134, "Unhealthy", "#cc0033"},
        {201, "Very Unhealthy", 135, "Very Unhealthy", "#660099"}, {300, "Very Unhealthy", 157, "Very Unhealthy", "#660099"},
        {301, "Hazardous", 157, "Hazardous", "#7e0023"}};

    /** The screen's own answer listener, made in the named method. */
    private static Response.Listener listenerOf(Fragment fragment, String method) throws Exception {
        // Anonymous classes are nest members of the fragment and record their enclosing method, so
        // the first Response.Listener declared inside the named method is taken.
        for (Class<?> member : fragment.getClass().getNestMembers()) {
            if (member.getEnclosingMethod() != null && member.getEnclosingMethod().getName().equals(method)
                    && Response.Listener.class.isAssignableFrom(member)) {
                // This assumes a single constructor whose only argument is the enclosing fragment,
                // as for an anonymous class capturing nothing else.
                var constructor = member.getDeclaredConstructors()[0];
                constructor.setAccessible(true);
                return (Response.Listener) constructor.newInstance(fragment);
            }
        }
        throw new AssertionError(method);
    }

    private static String waqi(Object aqi) {
        // The aqi value is sent as a JSON string, e.g. waqi(35) gives
        // {"status":"ok","data":{"aqi":"35"}}.
        return "{\"status\":\"ok\",\"data\":{\"aqi\":\"" + aqi + "\"}}";
    }

    @Test
    public void bandsNeedleAnglesAndColoursAtTheEdges() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("city", "Atlantis");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        AirQualityFragment airQuality = (AirQualityFragment) main.fragmentSupport.findFragmentById(R.id.fragment_container);
        Response.Listener aqi = listenerOf(airQuality, "fetchAqi");
        // mToDegrees is RotateAnimation's private end angle, read to see where the needle was
        // turned to.
        Field toDegrees = RotateAnimation.class.getDeclaredField("mToDegrees");
        toDegrees.setAccessible(true);
        // An AQI of 0 is treated as a failed fetch.
        aqi.onResponse(waqi(0));
        assertEquals("Error in fetching data", text(main, R.id.tv_Status));
        // A valid 35 comes between the two error cases, so the next check shows "-" sets the error
        // itself rather than leaving the one from 0.
        aqi.onResponse(waqi(35));
        // A station without data answers "-".
        aqi.onResponse(waqi("-"));
        assertEquals("Error in fetching data", text(main, R.id.tv_Status));
        for (Object[] edge : EDGES) {
            aqi.onResponse(waqi((Integer) edge[0]));
            assertEquals("Air Quality is " + edge[1], text(main, R.id.tv_Status));
            // Angles come from the EDGES table, e.g. both 150 and 151 must turn the needle to 112
            // degrees.
            assertEquals((Integer) edge[2], toDegrees.getFloat(airQuality.meterNeedle.getAnimation()), 0f);
            // The shown value appears only after looper time passes, so two seconds are idled
            // before it is read.
            idleFor(2000);
            assertEquals(String.valueOf(edge[0]), text(main, R.id.aqi_value));
        }

        main.findViewById(R.id.btn_weather).performClick();
        // The fragment swap goes through the looper, so a short idle lets it commit before the
        // container is looked up.
        idleFor(10);
        WeatherFragment weather = (WeatherFragment) main.fragmentSupport.findFragmentById(R.id.fragment_container);
        Response.Listener weatherAqi = listenerOf(weather, "loadAqi");
        // Feeds a no-data answer first; nothing is asserted for it on this screen.
        weatherAqi.onResponse(waqi("-"));
        for (Object[] edge : EDGES) {
            weatherAqi.onResponse(waqi((Integer) edge[0]));
            TextView band = main.findViewById(R.id.tv_aqi_status);
            assertEquals(edge[3], band.getText().toString());
            int colour = android.graphics.Color.parseColor((String) edge[4]);
            // The band label takes its colour as a background tint, while the PM10 and PM2.5 views
            // take a plain ColorDrawable of the same colour.
            assertEquals(colour, band.getBackgroundTintList().getDefaultColor());
            assertEquals(colour, ((ColorDrawable) weather.pm10View.getBackground()).getColor());
            assertEquals(colour, ((ColorDrawable) weather.pm25View.getBackground()).getColor());
        }

        main.findViewById(R.id.btn_parameters).performClick();
        idleFor(10);
        Fragment parameters = main.fragmentSupport.findFragmentById(R.id.fragment_container);
        listenerOf(parameters, "fetchAqi").onResponse(waqi("-"));
        assertEquals("Error in fetching data", text(main, R.id.tv_airstatus));
    }

    @Test
    public void decimalsAreCutAtThePoint() {
        AirQualityFragment airQuality = new AirQualityFragment("");
        WeatherFragment weather = new WeatherFragment("");
        ParametersFragment parameters = new ParametersFragment("");
        // Truncation goes toward zero, so -3.5 gives -3, not -4, while text without a point, or
        // empty text, comes back unchanged.
        for (String[] pair : new String[][]{{"12.7", "12"}, {"-3.5", "-3"}, {"7", "7"}, {"", ""}}) {
            assertEquals(pair[1], airQuality.trimDecimal(pair[0]));
            assertEquals(pair[1], weather.truncateDecimal(pair[0]));
            assertEquals(pair[1], parameters.trimDecimal(pair[0]));
        }
    }
}
