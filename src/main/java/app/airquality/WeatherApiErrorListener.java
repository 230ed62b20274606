/*
 * Logs a failed weather request at debug level, leaving the weather values on screen as they were.
 */
package app.airquality;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class WeatherApiErrorListener implements Response.ErrorListener {

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.d("llllll eror",error.toString());
    }
}
