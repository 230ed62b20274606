/*
 * Shows current weather and an air-quality rating for one city, fetched from two web services
 * through a Volley queue. onCreateView binds the views, creates the queue and sends both requests.
 * Each response callback parses JSON and writes straight into the bound views. onDestroyView
 * cancels everything queued, so no answer arrives after those views are gone. The city is kept
 * both in a static field and in the fragment arguments, and the reload menu item repeats both
 * requests; the static purchase flag decides whether the ad is shown.
 */
package app.airquality;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.as.aqi.airquality.liveweather.airvisual.R;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import org.json.JSONException;
import org.json.JSONObject;

public final class WeatherFragment extends Fragment {

    /**
     * Shared by every instance: whichever fragment last ran the one-argument constructor or
     * onCreate decides the city that a later reload uses in any of them.
     */
    public static String city;
    public AdView adView;
    /** The view's request queue; its answers are not delivered once the view is gone. */
    public RequestQueue queue;

    /**
     * Returns without effect when no ad view has been bound; otherwise 8 and 0 are the values of
     * View.GONE and View.VISIBLE, so a purchase hides the ad.
     */
    public void updateAdVisibility() {
        View adView = this.adView;
        if (adView == null) {
            return;
        }
        adView.setVisibility(com.ixladex.airqualityindexproject.App.AppController.inAppPurchased ? 8 : 0);
    }

    @Override
    public void onResume() {
        updateAdVisibility();
        super.onResume();
    }

    /**
     * Rebound for each new view in onCreateView; the response callbacks write to whatever views
     * are bound when they run.
     */
    public TextView lastUpdateText;
    public TextView airPressureText;
    public TextView temperatureText;
    public TextView feelsLikeText;
    public TextView pm25Text;
    public TextView pm10Text;
    public ImageView cloudIcon;
    public TextView cityText;
    public TextView addressText;
    public TextView weatherDescriptionText;
    public TextView aqiStatusText;

    public View pm25View, pm10View;

    /**
     * Stores the city twice: in the static field for immediate use and in the arguments, which the
     * system keeps so onCreate can restore the city after recreating the fragment with the
     * no-argument constructor.
     */
    public WeatherFragment(String getCity) {
        city = getCity;
        Bundle args = new Bundle();
        args.putString("city", getCity);
        setArguments(args);
    }

    /** The form the system uses when it recreates the fragment; the city comes from the arguments. */
    public WeatherFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu is not called and the reload item does not
        // appear.
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            // The static value is the default, so a fragment whose arguments lack a city keeps
            // whatever city was set last.
            city = getArguments().getString("city", city);
            getArguments().getString("param1");
            getArguments().getString("param2");
        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_weather, container, false);

        adView =view.findViewById(R.id.adView);
        if(!com.ixladex.airqualityindexproject.App.AppController.inAppPurchased){
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }else {
            adView.setVisibility(View.GONE);
        }



        lastUpdateText = view.findViewById(R.id.tv_lastupdate);
        airPressureText = view.findViewById(R.id.tv_airpressure);
        temperatureText = view.findViewById(R.id.tv_temprature);
        feelsLikeText = view.findViewById(R.id.tv_feelslike);
        pm25Text = view.findViewById(R.id.tv_pollutant_value);
        pm10Text = view.findViewById(R.id.tv_pollutant_value_pm10);
        cloudIcon = view.findViewById(R.id.img_cloud);
        cityText = view.findViewById(R.id.tv_city);
        addressText = view.findViewById(R.id.tv_add);
        weatherDescriptionText = view.findViewById(R.id.tv_weatherdescription);
        aqiStatusText = view.findViewById(R.id.tv_aqi_status);

        pm25View = view.findViewById(R.id.view_pm25);
        pm10View = view.findViewById(R.id.view_pm10);

        ImageView polutantimgclildren = view.findViewById(R.id.img_polutanticon);


        // The OK button's listener is empty; pressing OK just dismisses the dialog.
        polutantimgclildren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
                builder.setTitle("Pollutant");
                builder.setMessage("Air pollutants are material the air that can have adverse effects on humans and the ecosystem ");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.create().show();

            }
        });

        // A new queue is made for each view, and it must exist before the two loads below, which
        // add their requests to it; the views they write to are bound above.
        queue = Volley.newRequestQueue(requireContext());
        // The two requests run independently and may finish in either order; each writes only to
        // its own set of views.
        loadWeather(city);

        loadAqi(city);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Cancelling every request stops pending callbacks from writing to views being destroyed
        // or calling requireContext on a detached fragment; the next onCreateView builds a new
        // queue.
        queue.cancelAll(request -> true);
        queue.stop();
        super.onDestroyView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the reload item is handled here, and the superclass result is returned in every
        // case.
        if (item.getItemId() == R.id.action_reload_meter) {
            Toast.makeText(requireContext(), "AQI Refreshing", Toast.LENGTH_SHORT).show();
            loadAqi(city);
            loadWeather(city);
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Called only because setHasOptionsMenu(true) is set in onCreate; it adds the reload item to
     * the menu.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.reload_meter_menu, menu);
    }

    public void loadAqi(String city) {


        // The city is percent-encoded so that spaces and other characters form a valid path
        // segment, e.g. "New York" becomes "New%20York".
        String url = "https://api.waqi.info/feed/" + Uri.encode(city) + "/?token=YOUR_WAQI_TOKEN";
        // The two-argument StringRequest sends a GET, and Volley delivers the answer on the main
        // thread, so the listener can change views directly.
        StringRequest stringRequest = new StringRequest(url, new Response.Listener<String>() {

            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(String response) {
                try {

                    JSONObject airMonitorOjb = new JSONObject(response);
                    JSONObject jsonObject = airMonitorOjb.getJSONObject("data");
                    // The aqi is read as text first; a non-numeric value makes parseInt throw
                    // NumberFormatException. That exception is caught below along with the JSON
                    // errors before any view is written.
                    String aqiValue = jsonObject.getString("aqi");

                    int aqi = Integer.parseInt(aqiValue);

                    System.out.println("bbbbbbbbbbpo001-=" + aqi + " - " + airMonitorOjb.get("status"));


                    // The integer is turned back into text and passed through truncateDecimal,
                    // which returns it unchanged because it has no point; e.g. 87 shows as "87".
                    airPressureText.setText(truncateDecimal("" + aqi));


                    // Bands include their upper bound: 1–50 Good, 51–100 Moderate, 101–150
                    // Sensitive, 151–200 Unhealthy, 201–300 Very Unhealthy, above 300 Hazardous.
                    // For example, 150 gives Sensitive and 151 gives Unhealthy. An AQI of 0 or
                    // below matches no band, so the label and both bars keep their previous look.
                    if (aqi > 0 && aqi <= 50) {
                        aqiStatusText.setText("Good");
                        aqiStatusText
                                .setBackgroundTintList(ColorStateList.valueOf(requireContext().getResources().getColor(R.color.colorgood)));
                        // In each band both pollutant bars get one shared color, chosen by the
                        // overall AQI rather than by each pollutant's own reading.
                        pm10View.setBackgroundColor(Color.parseColor("#009966"));
                        pm25View.setBackgroundColor(Color.parseColor("#009966"));
                    } else if (aqi > 50 && aqi <= 100) {
                        aqiStatusText.setText("Moderate");
                        aqiStatusText
                                .setBackgroundTintList(ColorStateList.valueOf(requireContext().getResources().getColor(R.color.colormoderate)));
                        pm10View.setBackgroundColor(Color.parseColor("#ffde33"));
                        pm25View.setBackgroundColor(Color.parseColor("#ffde33"));
                    } else if (aqi > 100 && aqi <= 150) {
                        aqiStatusText.setText("Sensitive");
                        aqiStatusText.setBackgroundTintList(
                                ColorStateList.valueOf(requireContext().getResources().getColor(R.color.colorsensitive)));
                        pm10View.setBackgroundColor(Color.parseColor("#ff9933"));
                        pm25View.setBackgroundColor(Color.parseColor("#ff9933"));
                    } else if (aqi > 150 && aqi <= 200) {
                        aqiStatusText.setText("Unhealthy");
                        aqiStatusText.setBackgroundTintList(
                                ColorStateList.valueOf(requireContext().getResources().getColor(R.color.colorunhealthy)));
                        pm10View.setBackgroundColor(Color.parseColor("#cc0033"));
                        pm25View.setBackgroundColor(Color.parseColor("#cc0033"));

                    } else if (aqi > 200 && aqi <= 300) {
                        aqiStatusText.setText("Very Unhealthy");
                        aqiStatusText.setBackgroundTintList(ColorStateList
                                .valueOf(requireContext().getResources().getColor(R.color.colorvunhealthy)));
                        pm10View.setBackgroundColor(Color.parseColor("#660099"));
                        pm25View.setBackgroundColor(Color.parseColor("#660099"));

                    } else if (aqi > 300) {
                        aqiStatusText.setText("Hazardous");
                        aqiStatusText.setBackgroundTintList(
                                ColorStateList.valueOf(requireContext().getResources().getColor(R.color.colorhazadrous)));
                        pm10View.setBackgroundColor(Color.parseColor("#7e0023"));
                        pm25View.setBackgroundColor(Color.parseColor("#7e0023"));

                    }


                } catch (JSONException | NumberFormatException e) {

                    // A failure is only logged; nothing has been written to the views at this
                    // point.
                    Log.d("llllll e", " : " + e.getMessage().toString());
                }

            }


        }, new WaqiErrorListener());
        queue.add(stringRequest);

    }

    public void loadWeather(String weather) {

        // The place name is encoded into the q query parameter, so characters such as "&" in it
        // cannot split the query string.
        String URL = "https://api.weatherapi.com/v1/current.json?key=YOUR_WEATHERAPI_KEY&q=" + Uri.encode(weather) + "&aqi=yes";


        StringRequest stringRequest = new StringRequest(URL, new Response.Listener<String>() {

            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(String response) {
                try {

                    // Fields are read and shown in order, and a missing key throws JSONException
                    // at that point. Views written before it, such as city and address, keep their
                    // new values, while later ones keep their old values.
                    JSONObject airMonitorOjb = new JSONObject(response);
                    JSONObject locationObj = airMonitorOjb.getJSONObject("location");
                    String location_name = locationObj.getString("name");
                    String regionName = locationObj.getString("region");
                    String countryName = locationObj.getString("country");

                    cityText.setText(location_name);
                    addressText.setText(regionName + ", " + countryName);

                    JSONObject currentObj = airMonitorOjb.getJSONObject("current");
                    String lastupdate = currentObj.getString("last_updated");
                    String airpressure = currentObj.getString("pressure_in");
                    String temperature = currentObj.getString("temp_c");
                    String feelslike = currentObj.getString("feelslike_c");

                    Log.d("llllll d", " : " + lastupdate);

                    lastUpdateText.setText("" + lastupdate);

                    // Temperatures are cut, not rounded: "21.9" shows as "21" and "-0.5" as "-0".
                    String cut = truncateDecimal(temperature);

                    temperatureText.setText(cut);
                    feelsLikeText.setText(truncateDecimal(feelslike));


                    JSONObject airQualityObj = currentObj.getJSONObject("air_quality");
                    String pm25Value = airQualityObj.getString("pm2_5");
                    String pm10Value = airQualityObj.getString("pm10");


                    // Each reading gets a suffix as a label; e.g. a pm2_5 of "12.4" shows as "12
                    // PM 2.5".
                    pm25Text.setText(truncateDecimal(pm25Value) + " PM 2.5");
                    pm10Text.setText(truncateDecimal(pm10Value) + " PM 10");

                    Log.d("llllll pm2_5", " : " + pm25Value);

                    JSONObject conditionObj = currentObj.getJSONObject("condition");
                    String cloudimgurl = conditionObj.getString("icon");
                    String weatherDiscription = conditionObj.getString("text");

                    // The icon value is joined after "https:", so it must begin with "//" to form
                    // a full URL; Glide loads the image asynchronously into the view.
                    Glide.with(requireContext()).load("https:" + cloudimgurl).into(cloudIcon);
                    weatherDescriptionText.setText(weatherDiscription);

                    Log.d("cloudimgis", cloudimgurl);

                } catch (JSONException e) {

                    // Only JSONException is caught here, because this callback parses no numbers.
                    Log.d("llllll e", " : " + e.getMessage().toString());
                }

            }


        }, new WeatherApiErrorListener());
      queue.add(stringRequest);
    }

    // Returns the part of the number before the decimal point
    public String truncateDecimal(String number) {
        // Copies characters up to the first '.', so only the first point counts: "1.2.3" gives
        // "1", ".5" gives an empty string, and text without a point comes back whole. A null
        // argument throws when length() is called.
        StringBuilder after = new StringBuilder();
        for (int i = 0; i < number.length(); i++) {
            if (number.charAt(i) != '.') {
                after.append(number.charAt(i));
            } else {
                return after.toString();
            }
        }
        return after.toString();
    }

}
