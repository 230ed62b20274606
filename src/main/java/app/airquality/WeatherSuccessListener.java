/*
 * Fills the dial screen's pollutant labels and weather icon from a WeatherAPI answer.
 * AirQualityFragment creates it with itself and passes it to a StringRequest. Volley calls
 * onResponse on the main thread, and the listener then writes straight into the fragment's public
 * views, using the fragment's trimDecimal. The fragment cancels its queue in onDestroyView, so no
 * answer arrives after the view is gone.
 */
package app.airquality;

import android.util.Log;

import com.android.volley.Response;
import com.bumptech.glide.Glide;

import org.json.JSONException;
import org.json.JSONObject;

public final class WeatherSuccessListener implements Response.Listener {
    /**
     * The screen whose views are updated; it stays referenced for as long as the request lives.
     */
    public final AirQualityFragment fragment;

    @Override
    public final void onResponse(final Object o) {
        String response = (String) o;
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONObject current = jsonObject.getJSONObject("current");
            JSONObject air_quality = current.getJSONObject("air_quality");
            String pm2_5 = air_quality.getString("pm2_5");
            String pm10 = air_quality.getString("pm10");
            String co = air_quality.getString("co");
            String no2 = air_quality.getString("no2");
            String no2_a = air_quality.getString("no2");
            String o3 = air_quality.getString("o3");
            String so2 = air_quality.getString("so2");
            // Each label shows only the integer part of its reading, so "12.6" becomes "12".
            fragment.pm25Text.setText(fragment.trimDecimal(pm2_5));
            fragment.pm10Text.setText(fragment.trimDecimal(pm10));
            fragment.no2AltText.setText(fragment.trimDecimal(no2_a));
            fragment.ozoneText.setText(fragment.trimDecimal(o3));
            fragment.so2Text.setText(fragment.trimDecimal(so2));
            fragment.coText.setText(fragment.trimDecimal(co));
            fragment.no2Text.setText(fragment.trimDecimal(no2));
            Log.d("llllll pm2_5", " : " + pm2_5);

            JSONObject condition = current.getJSONObject("condition");
            String img = condition.getString("icon");
            // The "https:" prefix expects a scheme-less icon address that begins with "//".
            Glide.with(fragment.requireContext())
                    .load("https:" + img)
                    .into(fragment.cloudImage);
            Log.d("cloudimgis", img);

        } catch (JSONException e) {
            // A missing key ends the update at that point: labels already set keep their new text,
            // and the icon is not loaded.
            Log.d("llllll e", " : " + e.getMessage().toString());
        }
    }

    public WeatherSuccessListener(final AirQualityFragment AqiFragment) {
        this.fragment = AqiFragment;
    }
}
