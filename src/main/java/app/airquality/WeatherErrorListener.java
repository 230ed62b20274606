/*
 * Logs a failed weather request for the dial screen; its pollutant figures and icon stay
 * unchanged.
 */
package app.airquality;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class WeatherErrorListener implements Response.ErrorListener {
    @Override
    public final void onErrorResponse(final VolleyError error) {
        Log.d("llllll eror", error.toString());
    }
}
