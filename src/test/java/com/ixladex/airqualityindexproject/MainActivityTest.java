/*
 * Opens MainActivity for a named city and checks what each tab shows once its data arrives. The
 * tabs are air quality, weather, parameters with the city search, and places, and the banners are
 * checked too. Views are read through await and text from AppTestSupport and compared as exact
 * strings and numbers. The tests therefore rely on fixed data for London, New York and Paris, and
 * on Atlantis failing. One test recreates the activity after each tab and checks that the same
 * fragment comes back.
 */
package com.ixladex.airqualityindexproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.airquality.ParametersFragment;
import app.airquality.WeatherFragment;

import com.as.aqi.airquality.liveweather.airvisual.R;
import com.ixladex.airqualityindexproject.App.AppController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTestSupport {
    /**
     * Unlike MainActivityDialogsTest.open, this returns straight after setup with no idle, so
     * callers await before reading views.
     */
    private MainActivity open(String city) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("city", city);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static void tab(MainActivity main, int button) {
        // Clicks the tab, then idles briefly before the caller reads the new screen.
        main.findViewById(button).performClick();
        idleFor(10);
    }

    @Test
    public void airQualityScreen() {
        MainActivity main = open("London");
        await(() -> !text(main, R.id.tv_Status).isEmpty() && !text(main, R.id.tv_co).isEmpty());
        idleFor(2000);
        // London gives status Good, AQI 35, PM2.5 8, CO 230 and ozone 48.
        assertEquals("Air Quality is Good", text(main, R.id.tv_Status));
        assertEquals("35", text(main, R.id.aqi_value));
        assertEquals("8", text(main, R.id.tv_pm25));
        assertEquals("230", text(main, R.id.tv_co));
        assertEquals("48", text(main, R.id.tv_ozone));

        MainActivity unknown = open("Atlantis");
        await(() -> !text(unknown, R.id.tv_Status).isEmpty());
        // An unknown city ends in the error status and leaves the pollutant fields empty.
        assertEquals("Error in fetching data", text(unknown, R.id.tv_Status));
        assertEquals("", text(unknown, R.id.tv_pm25));
    }

    @Test
    public void airQualityOfACityOfTwoWords() {
        // A city name with a space must still load; New York gives PM2.5 6.
        MainActivity main = open("New York");
        await(() -> !text(main, R.id.tv_Status).isEmpty() && !text(main, R.id.tv_co).isEmpty());
        assertEquals("Air Quality is Good", text(main, R.id.tv_Status));
        assertEquals("6", text(main, R.id.tv_pm25));
    }

    /** Each screen is left at once, its answers still on their way, as the system recreates it. */
    @Test
    public void screensComeBackWhenTheSystemRecreatesThem() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("city", "London");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        for (int button : new int[]{R.id.btn_air_quality, R.id.btn_parameters, R.id.btn_places, R.id.btn_weather}) {
            controller.get().findViewById(button).performClick();
            // executePendingTransactions makes the click's fragment change visible to
            // findFragmentById before its class is recorded.
            controller.get().fragmentSupport.executePendingTransactions();
            Class<?> screen = controller.get().fragmentSupport.findFragmentById(R.id.fragment_container).getClass();
            controller.recreate();
            // The fragment class in the container must be the same after recreate as before it.
            assertEquals(screen, controller.get().fragmentSupport.findFragmentById(R.id.fragment_container).getClass());
        }
        // As after the process was ended: the weather screen's city comes back from its arguments.
        WeatherFragment.city = null;
        // The loop ended on the weather tab, so this recreate restores the weather screen with its
        // static city cleared.
        controller.recreate();
        MainActivity main = controller.get();
        await(() -> !text(main, R.id.tv_aqi_status).isEmpty() && !text(main, R.id.tv_city).isEmpty());
        assertEquals("London", text(main, R.id.tv_city));
    }

    @Test
    public void weatherScreen() {
        MainActivity main = open("London");
        tab(main, R.id.btn_weather);
        await(() -> !text(main, R.id.tv_aqi_status).isEmpty() && !text(main, R.id.tv_city).isEmpty());
        assertEquals("London", text(main, R.id.tv_city));
        assertEquals("Greater London, United Kingdom", text(main, R.id.tv_add));
        // These are London's weather values, and the Good badge is tinted #009966.
        assertEquals("11", text(main, R.id.tv_temprature));
        assertEquals("9", text(main, R.id.tv_feelslike));
        assertEquals("8 PM 2.5", text(main, R.id.tv_pollutant_value));
        assertEquals("12 PM 10", text(main, R.id.tv_pollutant_value_pm10));
        assertEquals("Partly cloudy", text(main, R.id.tv_weatherdescription));
        assertEquals("35", text(main, R.id.tv_airpressure));
        assertEquals("Good", text(main, R.id.tv_aqi_status));
        assertEquals(Color.parseColor("#009966"), ((TextView) main.findViewById(R.id.tv_aqi_status)).getBackgroundTintList().getDefaultColor());

        // For Atlantis the weather screen stays empty even after 1000 of idle.
        MainActivity unknown = open("Atlantis");
        tab(unknown, R.id.btn_weather);
        idleFor(1000);
        assertEquals("", text(unknown, R.id.tv_city));
        assertEquals("", text(unknown, R.id.tv_aqi_status));
    }

    @Test
    public void parametersScreenAndItsSearch() {
        MainActivity main = open("London");
        tab(main, R.id.btn_parameters);
        await(() -> !text(main, R.id.tv_airstatus).isEmpty() && !text(main, R.id.tv_city).isEmpty());
        assertEquals("London", text(main, R.id.tv_city));
        assertEquals("11", text(main, R.id.tv_temp));
        // Humidity is shown as progress 82 on a bar, not as text.
        assertEquals(82, ((ProgressBar) main.findViewById(R.id.pb_humidity)).getProgress());
        assertEquals("35", text(main, R.id.tv_pressure));
        assertEquals("Air Quality is Good", text(main, R.id.tv_airstatus));

        EditText search = main.findViewById(R.id.et_search);
        // With an empty field the search only shows the prompt toast and leaves the progress
        // dialog closed.
        search.onEditorAction(6);
        assertEquals("Search City", ShadowToast.getTextOfLatestToast());
        ParametersFragment parameters = (ParametersFragment) main.fragmentSupport.findFragmentById(R.id.fragment_container);
        assertFalse(parameters.progressDialog.isShowing());

        search.setText("paris");
        search.onEditorAction(6);
        // The search is stored in the static searchCity exactly as typed, in lower case, and the
        // field is cleared. The screen later shows "Paris" and its region once the progress dialog
        // has closed.
        assertEquals("paris", MainActivity.searchCity);
        assertEquals("", search.getText().toString());
        await(() -> text(main, R.id.tv_city).equals("Paris"));
        await(() -> !parameters.progressDialog.isShowing());
        assertEquals("Ile-de-France, France", text(main, R.id.tv_add));
    }

    @Test
    public void placesListTheirAqi() {
        MainActivity main = open("London");
        tab(main, R.id.btn_places);
        RecyclerView places = main.findViewById(R.id.rv_cities);
        // The list must reach 12 places, and after a short idle its first laid-out row must show
        // an AQI.
        await(() -> places.getAdapter().getItemCount() == 12);
        idleFor(10);
        assertTrue(places.getChildCount() > 0);
        assertFalse(((TextView) places.getChildAt(0).findViewById(R.id.tv_place_aqi)).getText().toString().isEmpty());
    }

    @Test
    public void bannersHideOnFailureAndWhenPurchased() {
        MainActivity main = open("London");
        // The banner starts visible and is gone after a short idle.
        assertTrue(shows(main, R.id.adView));
        idleFor(10);
        assertEquals(View.GONE, main.adView.getVisibility());

        // With the purchase flag set before opening, the activity banner, the first fragment's
        // banner and the places fragment's banner all stay gone.
        AppController.inAppPurchased = true;
        MainActivity purchased = open("London");
        assertEquals(View.GONE, purchased.adView.getVisibility());
        View fragmentBanner = purchased.findViewById(R.id.fragment_container).findViewById(R.id.adView);
        assertEquals(View.GONE, fragmentBanner.getVisibility());
        tab(purchased, R.id.btn_places);
        assertEquals(View.GONE, purchased.findViewById(R.id.fragment_container).findViewById(R.id.adView).getVisibility());
    }
}
