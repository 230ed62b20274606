/*
 * Shows a city's air quality on a dial. It requests the AQI from the WAQI feed, and the pollutant
 * figures and weather icon from WeatherAPI, through one Volley queue built for each view.
 * onCreateView binds the views, creates the queue, then starts both requests. fetchAqi's listener
 * turns the AQI into a status text and a needle angle for animateMeter, while
 * WeatherSuccessListener fills the pollutant labels. The city is a static field shared by every
 * instance, and onDestroyView cancels and stops the queue.
 */
package app.airquality;

import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.as.aqi.airquality.liveweather.airvisual.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.ixladex.airqualityindexproject.App.AppController;

import org.json.JSONException;
import org.json.JSONObject;

public final class AirQualityFragment extends Fragment {
    public TextView statusText;
    public TextView aqiValueText;
    /**
     * Static, so every instance shares it: the last constructor call or restored argument decides
     * the city for both requests and for the reload item.
     */
    public static String city = "";
    public ImageView meterNeedle;
    /**
     * Running number shown while animateMeter counts up; reset at the start of each call.
     */
    public int counter = 0;
    /**
     * Filled by WeatherSuccessListener through these public fields, not by this class.
     */
    public TextView pm25Text, pm10Text, coText, no2Text, no2AltText, ozoneText, so2Text;
    public ImageView cloudImage;
    public AdView adView;
    /** The view's request queue; its answers are not delivered once the view is gone. */
    public RequestQueue queue;


    @Override
    public final void onResume() {
        // Checked again on every resume, so a change to the purchase flag takes effect when the
        // screen comes back.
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
     * Requests the AQI for the given city and drives the dial, through the view's request queue.
     */
    public final void fetchAqi(String city2) {

        // Uri.encode percent-encodes the name, so "New York" travels in the path as "New%20York".
        String api2 = "https://api.waqi.info/feed/" + Uri.encode(city2) + "/?token=YOUR_WAQI_TOKEN";

        StringRequest req = new StringRequest(api2,
                new Response.Listener() {
                    @Override
                    public final void onResponse(Object o) {
                        // StringRequest delivers the body as a String; the raw listener type makes
                        // this cast necessary.
                        String response = (String) o;
                        try {

                            JSONObject json = new JSONObject(response);
                            JSONObject data = json.getJSONObject("data");

                            // Parses the "aqi" field as text; a non-numeric value, as a station
                            // without data gives, is an error like a malformed answer.
                            int aqiValue = Integer.valueOf(data.getString("aqi"));
                            Log.d("qqqqqqqqq", "" + aqiValue);
                            String statusMessage;
                            // Each AQI band maps onto its own section of the meter dial
                            if (aqiValue > 0 && aqiValue <= 50) {
                                statusMessage = "Air Quality is Good";
                                // Good and Moderate share 0.9 degrees per point: AQI 50 gives 45,
                                // 75 gives 67 after truncation, and 100 gives 90.
                                int angle = (int) (aqiValue * .9);
                                statusText.setText(statusMessage);
                                animateMeter(angle, aqiValue);

                            } else if (aqiValue > 50 && aqiValue <= 100) {
                                statusMessage = "Air Quality is Moderate";
                                int angle = (int) (aqiValue * .9);
                                statusText.setText(statusMessage);
                                animateMeter(angle, aqiValue);

                            } else if (aqiValue > 100 && aqiValue <= 150) {
                                statusMessage = "Air Quality is Unhealthy for Sensitive Groups";
                                // 0.44 degrees per point from 90: AQI 120 gives (int) 8.8 + 90 =
                                // 98, and 150 reaches 112, where the next band starts.
                                int angle = (int) ((aqiValue - 100) * .44) + 90;
                                statusText.setText(statusMessage);

                                animateMeter(angle, aqiValue);
                            } else if (aqiValue > 150 && aqiValue <= 200) {
                                statusMessage = "Air Quality is Unhealthy";
                                // Same slope from 112: AQI 200 gives 22 + 112 = 134, just below
                                // the next band's start of 135.
                                int angle = (int) ((aqiValue - 150) * .44) + 112;
                                statusText.setText(statusMessage);

                                animateMeter(angle, aqiValue);
                            } else if (aqiValue > 200 && aqiValue <= 300) {
                                statusMessage = "Air Quality is Very Unhealthy";
                                // Half the slope over a band twice as wide: AQI 250 gives 11 + 135
                                // = 146, and 300 gives 157.
                                int angle = (int) ((aqiValue - 200) * .22) + 135;
                                statusText.setText(statusMessage);

                                animateMeter(angle, aqiValue);
                            } else if (aqiValue > 300) {
                                statusMessage = "Air Quality is Hazardous";
                                // No upper limit: AQI 400 gives 22 + 157 = 179, and larger values
                                // turn the needle further.
                                int angle = (int) ((aqiValue - 300) * .22) + 157;
                                statusText.setText(statusMessage);

                                animateMeter(angle, aqiValue);
                            } else {
                                // Reached only for 0 or negative values; the needle and number
                                // keep their earlier state.
                                statusText.setText("Error in fetching data");
                            }

                        } catch (JSONException | NumberFormatException e2) {

                            // A non-JSON body, a missing "data" object or "aqi" field, and a
                            // non-numeric aqi all land here alike.
                            Log.d("qqqqqqqqq e", " : " + e2.getMessage().toString());
                            statusText.setText("Error in fetching data");

                        }
                    }
                }, new AqiErrorListener());

        // Nothing is sent until the request is added. The queue must already exist, so this method
        // works only after onCreateView has created it.
        queue.add(req);

    }


    @Override
    public final void onCreate(final Bundle sI) {
        super.onCreate(sI);
        // Required for onCreateOptionsMenu to be called and for the reload item to appear.
        setHasOptionsMenu(true);
        Bundle args = getArguments();
        if (args != null) {
            // Restores the city after the system recreates the fragment with the no-argument
            // constructor; the current static value is the fallback when the key is absent.
            city = args.getString("city", city);
            String mParam1 = args.getString("param1");
            String mParam2 = args.getString("param2");
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle sI) {


        View view = inflater.inflate(R.layout.fragment_air_quality, container, false);
        adView = view.findViewById(R.id.adView);
        // Ads load only without the purchase; otherwise the banner is hidden from the start,
        // before onResume checks again.
        if (!AppController.inAppPurchased) {
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = builder.build();
            adView.loadAd(adRequest);
        } else {
            adView.setVisibility(View.GONE);
        }

        pm25Text = view.findViewById(R.id.tv_pm25);
        pm10Text = view.findViewById(R.id.tv_pm10);
        coText = view.findViewById(R.id.tv_co);
        no2Text = view.findViewById(R.id.tv_nm);
        no2AltText = view.findViewById(R.id.tv_nd);
        ozoneText = view.findViewById(R.id.tv_ozone);
        so2Text = view.findViewById(R.id.tv_sd);
        statusText = view.findViewById(R.id.tv_Status);
        meterNeedle = view.findViewById(R.id.meterneedle);
        aqiValueText = view.findViewById(R.id.aqi_value);
        cloudImage= view.findViewById(R.id.img_cloud);


        // The answer goes to WeatherSuccessListener, which writes into this fragment's pollutant
        // labels and cloud image.
        String api = "https://api.weatherapi.com/v1/current.json?key=YOUR_WEATHERAPI_KEY&q=" + Uri.encode(city) + "&aqi=yes";

        StringRequest findParameters = new StringRequest(api,
                new WeatherSuccessListener(this), new WeatherErrorListener());

        // Created before either request is added, because both findParameters and fetchAqi use it;
        // the two requests may answer in either order.
        queue = Volley.newRequestQueue(requireContext());
        queue.add(findParameters);
        fetchAqi(city);
        return view;
    }


    /** The form the system uses when it recreates the fragment; the city comes from the arguments. */
    public AirQualityFragment() {
    }

    public AirQualityFragment(final String cityName) {
        // Sets the shared static field at once; the argument copy lets onCreate restore the city
        // after recreation.
        AirQualityFragment.city = cityName;
        Bundle args = new Bundle();
        args.putString("city", cityName);
        setArguments(args);
    }

    @Override
    public final void onDestroyView() {
        // Every pending request is cancelled before the queue stops; onCreateView builds a fresh
        // queue for the next view.
        queue.cancelAll(request -> true);
        queue.stop();
        super.onDestroyView();
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        int id = item.getItemId();

        // Reloads only the AQI and the dial, for the static city; the pollutant labels are not
        // refreshed.
        if (id == R.id.action_reload_meter) {
            fetchAqi(city);
        }

        // Returning false lets the normal menu handling continue.
        return false;
    }

    @Override
    public final void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        inflater.inflate(R.menu.reload_meter_menu, menu);
    }


    public final void animateMeter(int angle, final int aqiValue) {
        // Reset so that each reading counts up from zero, even after a higher earlier count.
        counter = 0;
        // Counts the displayed value up while the needle rotates
        new CountDownTimer(1800, 100) {
            @Override
            public void onFinish() {
                // Ends on the exact value, since the integer steps below can fall short of it.
                aqiValueText.setText(String.valueOf(aqiValue));
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Adds about one eighteenth of the value on each 100 ms tick: AQI 75 steps by 4,
                // and an AQI below 18 steps by 0, so the number shows 0 until onFinish.
                int steps = aqiValue / 18;
                counter = counter + steps;
                aqiValueText.setText(String.valueOf(counter));
            }
        }.start();
        // Rotation and count both last 1800 ms, so the needle and the number arrive together; the
        // linear interpolator keeps the needle's speed even.
        Animation meterAnim = new MeterNeedleAnimation(angle);
        meterAnim.setDuration(1800);
        meterAnim.setInterpolator(new LinearInterpolator());
        meterNeedle.startAnimation(meterAnim);
        // Keeps the needle at its final angle when the animation ends, instead of letting it
        // return to zero.
        meterAnim.setFillAfter(true);
    }

    // Returns the part of the number before the decimal point
    public final String trimDecimal(String k) {
        String newstring = "";
        // Copies characters up to the first '.', with no rounding: "12.9" gives "12", "-3.5" gives
        // "-3", text without a dot comes back whole, and ".5" gives an empty string.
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
