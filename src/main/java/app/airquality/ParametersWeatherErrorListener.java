/*
 * Logs a failed weather request for the parameters screen; its values and bars stay as they were.
 */
package app.airquality;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ParametersWeatherErrorListener implements Response.ErrorListener {
    @Override
    public final void onErrorResponse(final VolleyError error) {
        Log.d("llllll eror", error.toString());
    }
}
