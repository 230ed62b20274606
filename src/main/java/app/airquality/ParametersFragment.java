/*
 * Shows weather and pollutant figures plus the AQI and its band, either for the city the fragment
 * was built with or for a name typed into the search box. fetchWeather fills the text views and
 * progress bars from WeatherAPI, and fetchAqi fills the AQI number and band label from the WAQI
 * feed. Both add to one Volley queue that onCreateView creates for each view and onDestroyView
 * cancels and stops. The city is a static field shared by every instance; a search sets
 * MainActivity.searchCity and leaves that field unchanged.
 */
package app.airquality;

import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.as.aqi.airquality.liveweather.airvisual.R;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.ixladex.airqualityindexproject.App.AppController;
import com.ixladex.airqualityindexproject.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class ParametersFragment extends Fragment {


    /**
     * Static and shared by every instance; it is used for the first load and for the
     * current-location menu item.
     */
    public static String city = "";
    /**
     * Each bar is set to the integer part of its reading, and ProgressBar clamps values outside
     * its range.
     */
    public ProgressBar tempBar, feelsLikeBar, pm25Bar, pm10Bar, no2Bar, o3Bar, humidityBar, windBar;
    public TextView addressText, airStatusText;

    public TextView cityText, tempText, feelsLikeText, humidityText, windText, pm25Text, pm10Text, no2Text, o3Text, pressureText;

    public EditText searchInput;
    /**
     * Opened by the search action and dismissed once a weather answer has been fully parsed.
     */
    public ProgressDialog progressDialog;
    public ImageView cloudImage;
    public AdView adView;
    /** The view's request queue; its answers are not delivered once the view is gone. */
    public RequestQueue queue;

    @Override
    public final void onResume() {
        // Checked again on every resume, so a change to the purchase flag takes effect when the
        // screen returns.
        if (AppController.inAppPurchased) {
            if (adView != null) {
                adView.setVisibility(View.GONE);
            }
        } else {
            if (adView != null)
                adView.setVisibility(View.VISIBLE);
        }
        super.onResume();
    }

    /**
     * Puts the AQI number and its band label on screen, through the view's request queue.
     */
    public final void fetchAqi(String city2) {

        // The city is percent-encoded into the path, so "San Jose" is sent as "San%20Jose".
        String api2 = "https://api.waqi.info/feed/" + Uri.encode(city2) + "/?token=YOUR_WAQI_TOKEN";

        StringRequest req = new StringRequest(api2,
                new Response.Listener() {
                    @Override
                    public final void onResponse(Object o) {
                        // StringRequest delivers a String; the raw listener type requires the
                        // cast.
                        String response = (String) o;
                        try {

                            JSONObject json = new JSONObject(response);
                            JSONObject data = json.getJSONObject("data");
                            // A non-numeric "aqi", as a station without data gives, is an error
                            // like a malformed answer.
                            int aqiValue = Integer.valueOf(data.getString("aqi"));
                            Log.d("myaqisearchis", "" + aqiValue);

                            // Written before the band check, so an AQI of 0 or below still shows
                            // as a number next to the error label.
                            pressureText.setText("" + aqiValue);

                            String statusMessage;
                            // Upper bounds are inclusive: 50 is Good, 51 is Moderate and 301 is
                            // Hazardous.
                            if (aqiValue > 0 && aqiValue <= 50) {
                                statusMessage = "Air Quality is Good";
                            } else if (aqiValue > 50 && aqiValue <= 100) {
                                statusMessage = "Air Quality is Moderate";

                            } else if (aqiValue > 100 && aqiValue <= 150) {
                                statusMessage = "Air Quality is Unhealthy for Sensitive Groups";
                            } else if (aqiValue > 150 && aqiValue <= 200) {
                                statusMessage = "Air Quality is Unhealthy";
                            } else if (aqiValue > 200 && aqiValue <= 300) {
                                statusMessage = "Air Quality is Very Unhealthy";
                            } else if (aqiValue > 300) {
                                statusMessage = "Air Quality is Hazardous";
                            } else {
                                statusMessage = "Error in fetching data";
                            }
                            airStatusText.setText(statusMessage);

                        } catch (JSONException | NumberFormatException e2) {

                            // Malformed JSON, a missing field or a non-numeric aqi all end here,
                            // before pressureText is written, so it keeps the number from an
                            // earlier answer.
                            Log.d("llllll e", " : " + e2.getMessage().toString());
                            airStatusText.setText("Error in fetching data");

                        }
                    }
                }, new ParametersAqiErrorListener());

        queue.add(req);

    }


    public final void fetchWeather(final String cityName) {


        // The searched name is percent-encoded in the same way as in fetchAqi.
        String api = "https://api.weatherapi.com/v1/current.json?key=YOUR_WEATHERAPI_KEY&q=" + Uri.encode(cityName) + "&aqi=yes";

        StringRequest findParameters = new StringRequest(api,
                new Response.Listener() {
                    @Override
                    public final void onResponse(Object o) {
                        // Volley delivers this on the main thread, so the views can be set
                        // directly.
                        String response = (String) o;
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONObject location = jsonObject.getJSONObject("location");
                            // Views are filled in order; if a JSONException comes from a later
                            // key, the fields already set keep their new values.
                            cityText.setText(location.getString("name"));
                            addressText.setText(location.getString("region") + ", " + location.getString("country"));

                            JSONObject current = jsonObject.getJSONObject("current");
                            String temperature = current.getString("temp_c");
                            String feelsLike = current.getString("feelslike_c");
                            String humidity = current.getString("humidity");
                            String windKph = current.getString("wind_kph");

                            // Text and bar both use the integer part: "23.8" shows 23 with the bar
                            // at 23, while "-4.2" shows -4 and the bar clamps to its minimum.
                            tempText.setText(trimDecimal(temperature));
                            tempBar.setProgress(Integer.valueOf(trimDecimal(temperature)));

                            feelsLikeText.setText(trimDecimal(feelsLike));
                            feelsLikeBar.setProgress(Integer.valueOf(trimDecimal(feelsLike)));

                            humidityText.setText(trimDecimal(humidity));
                            humidityBar.setProgress(Integer.valueOf(trimDecimal(humidity)));

                            windText.setText(trimDecimal(windKph));
                            windBar.setProgress(Integer.valueOf(trimDecimal(windKph)));

                            Log.d("llllll d", " : " + temperature);

                            // The pollutant readings sit inside the "current" object, next to the
                            // weather fields.
                            JSONObject air_quality = current.getJSONObject("air_quality");
                            String pm2_5 = air_quality.getString("pm2_5");
                            String pm10 = air_quality.getString("pm10");
                            String no2 = air_quality.getString("no2");
                            String o3 = air_quality.getString("o3");

                            pm25Text.setText(trimDecimal(pm2_5));
                            pm25Bar.setProgress(Integer.valueOf(trimDecimal(pm2_5)));

                            pm10Text.setText(trimDecimal(pm10));
                            pm10Bar.setProgress(Integer.valueOf(trimDecimal(pm10)));

                            no2Text.setText(trimDecimal(no2));
                            no2Bar.setProgress(Integer.valueOf(trimDecimal(no2)));

                            o3Text.setText(trimDecimal(o3));
                            o3Bar.setProgress(Integer.valueOf(trimDecimal(o3)));

                            Log.d("llllll pm2_5", " : " + pm2_5);

                            JSONObject condition = current.getJSONObject("condition");
                            String img = condition.getString("icon");
                            // The "https:" prefix expects an icon value that begins with "//" and
                            // has no scheme; Glide loads the image into cloudImage in the
                            // background.
                            Glide.with(requireContext())
                                    .load("https:" + img)
                                    .into(cloudImage);
                            Log.d("cloudimgis", img);

                            // Closes the search dialog; when the load did not come from a search,
                            // the dialog is not showing and this has no effect.
                            progressDialog.dismiss();


                        } catch (JSONException e) {
                            // Values written before the failing key stay on screen.
                            Log.d("llllll e", " : " + e.getMessage().toString());
                        }
                    }
                }, new ParametersWeatherErrorListener());

        queue.add(findParameters);

    }


    @Override
    public final void onCreate(final Bundle sI) {
        super.onCreate(sI);
        // Required for the menu callback to run and for the current-location item to appear.
        setHasOptionsMenu(true);
        Bundle args = getArguments();
        if (args != null) {
            // Restores the city after recreation; the current static value is the fallback.
            city = args.getString("city", city);
            String mParam1 = args.getString("param1");
            String mParam2 = args.getString("param2");
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle sI) {

        View view = inflater.inflate(R.layout.fragment_parameters, container, false);
        adView = view.findViewById(R.id.adView);
        // Ads load only without the purchase; otherwise the banner starts hidden.
        if (!AppController.inAppPurchased) {
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = builder.build();
            adView.loadAd(adRequest);
        } else {
            adView.setVisibility(View.GONE);
        }

        // Created once per view and reused by every search.
        progressDialog = new ProgressDialog(requireActivity());

        cityText = view.findViewById(R.id.tv_city);
        addressText = view.findViewById(R.id.tv_add);
        tempText = view.findViewById(R.id.tv_temp);
        feelsLikeText = view.findViewById(R.id.tv_feelslike);
        humidityText = view.findViewById(R.id.tv_humidity);
        windText = view.findViewById(R.id.tv_wind_kph);

        pm25Text = view.findViewById(R.id.tv_pm25);
        pm10Text = view.findViewById(R.id.tv_pm10);
        no2Text = view.findViewById(R.id.tv_no2);
        o3Text = view.findViewById(R.id.tv_o3);
        pressureText = view.findViewById(R.id.tv_pressure);
        airStatusText = view.findViewById(R.id.tv_airstatus);

        tempBar = view.findViewById(R.id.pb_temp);
        feelsLikeBar = view.findViewById(R.id.pb_feelslike);
        pm25Bar = view.findViewById(R.id.pb_pm25);
        pm10Bar = view.findViewById(R.id.pb_pm10);
        no2Bar = view.findViewById(R.id.pb_no2);
        o3Bar = view.findViewById(R.id.pb_o3);
        humidityBar = view.findViewById(R.id.pb_humidity);
        windBar = view.findViewById(R.id.pb_wpkph);

        cloudImage = view.findViewById(R.id.img_cloud);
        searchInput = view.findViewById(R.id.et_search);

        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Action id 6 is the keyboard's done action
                if (actionId == 6) {
                    String ss = searchInput.getText().toString();
                    // The dialog opens before the empty check, so the empty branch has to dismiss
                    // it again.
                    progressDialog.setTitle("Processing");
                    progressDialog.setMessage("Fetching result for " + ss);
                    progressDialog.show();
                    if (TextUtils.isEmpty(ss)) {
                        Toast.makeText(requireContext(), "Search City", Toast.LENGTH_SHORT).show();
                        progressDialog.dismiss();
                    } else {
                        Toast.makeText(requireContext(), "Searching " + ss, Toast.LENGTH_SHORT).show();

                        // Stores the searched name in MainActivity's static field. The static city
                        // here is not changed, so the menu item still reloads the starting city.
                        MainActivity.searchCity =  ss;
                        // The two requests are independent and may answer in either order.
                        fetchWeather(ss);
                        fetchAqi(ss);
                        // Cleared only after both requests are queued, since ss already holds the
                        // name.
                        searchInput.setText("");
                    }
                }
                // Returning false leaves the default handling of the action in place.
                return false;
            }
        });

        // Created before the first requests, because both fetch methods add to it.
        queue = Volley.newRequestQueue(requireContext());
        fetchWeather(city);
        fetchAqi(city);
        return view;
    }

    public ParametersFragment(final String cityName) {
        // Sets the shared static field at once; the argument copy lets onCreate restore the city
        // after recreation.
        ParametersFragment.city = cityName;
        Bundle args = new Bundle();
        args.putString("city", cityName);
        setArguments(args);
    }

    /** The form the system uses when it recreates the fragment; the city comes from the arguments. */
    public ParametersFragment() {
    }

    @Override
    public final void onDestroyView() {
        // Cancels every pending request before stopping; the next view gets a new queue from
        // onCreateView.
        queue.cancelAll(request -> true);
        queue.stop();
        super.onDestroyView();
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        int id = item.getItemId();
        // Reloads both the AQI and the weather for the static city, which brings the screen back
        // from a searched city.
        if (id == R.id.action_current_location) {
            fetchAqi(city);
            fetchWeather(city);
        }
        // Returning false lets the normal menu handling continue.
        return false;
    }

    @Override
    public final void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        inflater.inflate(R.menu.parameter_menu, menu);
    }

    // Returns the part of the number before the decimal point
    public final String trimDecimal(String k) {
        String newstring = "";
        // Stops at the first '.', with no rounding: "7.9" gives "7", text without a dot is
        // returned whole, and ".5" gives an empty string.
        for (int i = 0; i < k.length(); i++) {
            if (k.charAt(i) != '.') {
                newstring += k.charAt(i);
            } else {
                break;
            }
        }

        return newstring;

    }

}
